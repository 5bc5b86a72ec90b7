package com.weldedex.cymera;

public final class CymeraCamera {
    // The longest side, in pixels, that a picture keeps.
    public static int maxImageSize = 2048;
}
