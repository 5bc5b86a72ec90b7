package com.weldedex.cymera.sns;

import android.support.v4.app.Fragment;

/**
 * Base of the SNS screens' fragments.
 */
public class SnsBaseFragment extends Fragment {}
