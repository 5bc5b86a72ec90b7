package io.realm;

import com.weldedex.camera.realm.CameraItemRecord;
import com.weldedex.camera.realm.CameraRecord;
import com.weldedex.common.data.realm.CommonDataRecord;
import com.weldedex.common.model.CommonModelRecord;
import com.weldedex.cymera.data.BasicInfo.AdvertiseInfo;
import com.weldedex.cymera.data.BasicInfo.BannerInfo;
import com.weldedex.cymera.data.BasicInfo.BannerLandingInfo;
import com.weldedex.cymera.data.BasicInfo.BasicInfo;
import com.weldedex.cymera.data.BasicInfo.CoercionUpdate;
import com.weldedex.cymera.data.BasicInfo.CommonEventInfo;
import com.weldedex.cymera.data.BasicInfo.PopupInfo;
import com.weldedex.cymera.data.HomeRecommend;
import com.weldedex.cymera.data.Recommend.RecommendProduct;
import com.weldedex.cymera.drm.data.MyItemsInfo;
import com.weldedex.cymera.drm.data.ProductInfo;
import com.weldedex.cymera.render.data.RenderRecord;
import com.weldedex.cymera.sns.data.Profile;
import com.weldedex.cymera.sns.itemshop.data.ProductSetDetail;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes each of the eighteen model classes to its own handler class. Adding or removing a model
 * means changing fkN, the map in aHH and every if/else chain below together, or some operations
 * will reject a class that others accept.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.m {

    /**
     * The fixed set of model classes this mediator accepts. It must list exactly the classes that
     * the chains below handle.
     */
    private static final Set<Class<? extends au>> fkN;
    static {
        Set<Class<? extends au>> set = new HashSet<>();
        set.add(CommonEventInfo.class);
        set.add(CameraRecord.class);
        set.add(BannerLandingInfo.class);
        set.add(Profile.class);
        set.add(RecommendProduct.class);
        set.add(BannerInfo.class);
        set.add(AdvertiseInfo.class);
        set.add(HomeRecommend.class);
        set.add(CommonDataRecord.class);
        set.add(CoercionUpdate.class);
        set.add(PopupInfo.class);
        set.add(MyItemsInfo.class);
        set.add(ProductInfo.class);
        set.add(CameraItemRecord.class);
        set.add(ProductSetDetail.class);
        set.add(BasicInfo.class);
        set.add(RenderRecord.class);
        set.add(CommonModelRecord.class);
        // Wrapped as unmodifiable because aHI returns this same instance. Callers can read the set
        // but not change it.
        fkN = Collections.unmodifiableSet(set);
    }

    /**
     * Builds a new map on every call, one entry per model class. Changing the returned map does
     * not affect later calls.
     */
    @Override
    public final Map<Class<? extends au>, OsObjectSchemaInfo> aHH() {
        Map<Class<? extends au>, OsObjectSchemaInfo> map = new HashMap<>();
        map.put(CommonEventInfo.class, o.aHt());
        map.put(CameraRecord.class, bf.aHt());
        map.put(BannerLandingInfo.class, g.aHt());
        map.put(Profile.class, al.aHt());
        map.put(RecommendProduct.class, bb.aHt());
        map.put(BannerInfo.class, e.aHt());
        map.put(AdvertiseInfo.class, c.aHt());
        map.put(HomeRecommend.class, x.aHt());
        map.put(CommonDataRecord.class, a_2.aHt());
        map.put(CoercionUpdate.class, m.aHt());
        map.put(PopupInfo.class, af.aHt());
        map.put(MyItemsInfo.class, z.aHt());
        map.put(ProductInfo.class, ah.aHt());
        map.put(CameraItemRecord.class, bh.aHt());
        map.put(ProductSetDetail.class, aj.aHt());
        map.put(BasicInfo.class, j.aHt());
        map.put(RenderRecord.class, u.aHt());
        map.put(CommonModelRecord.class, s.aHt());
        return map;
    }

    /**
     * Unlike the write methods, this does not unwrap proxies. clazz must be the model class
     * itself, because equals matches only that exact class and a subclass falls through to y.
     */
    @Override
    public final c_2 a(Class<? extends au> clazz, SharedRealm sharedRealm, boolean validateSchema) {
        x(clazz);

        if (clazz.equals(CommonEventInfo.class)) {
            return o.g(sharedRealm, validateSchema);
        } else if (clazz.equals(CameraRecord.class)) {
            return bf.q(sharedRealm, validateSchema);
        } else if (clazz.equals(BannerLandingInfo.class)) {
            return g.d(sharedRealm, validateSchema);
        } else if (clazz.equals(Profile.class)) {
            return al.o(sharedRealm, validateSchema);
        } else if (clazz.equals(RecommendProduct.class)) {
            return bb.p(sharedRealm, validateSchema);
        } else if (clazz.equals(BannerInfo.class)) {
            return e.c(sharedRealm, validateSchema);
        } else if (clazz.equals(AdvertiseInfo.class)) {
            return c.b(sharedRealm, validateSchema);
        } else if (clazz.equals(HomeRecommend.class)) {
            return x.j(sharedRealm, validateSchema);
        } else if (clazz.equals(CommonDataRecord.class)) {
            return a_2.a(sharedRealm, validateSchema);
        } else if (clazz.equals(CoercionUpdate.class)) {
            return m.f(sharedRealm, validateSchema);
        } else if (clazz.equals(PopupInfo.class)) {
            return af.l(sharedRealm, validateSchema);
        } else if (clazz.equals(MyItemsInfo.class)) {
            return z.k(sharedRealm, validateSchema);
        } else if (clazz.equals(ProductInfo.class)) {
            return ah.m(sharedRealm, validateSchema);
        } else if (clazz.equals(CameraItemRecord.class)) {
            return bh.r(sharedRealm, validateSchema);
        } else if (clazz.equals(ProductSetDetail.class)) {
            return aj.n(sharedRealm, validateSchema);
        } else if (clazz.equals(BasicInfo.class)) {
            return j.e(sharedRealm, validateSchema);
        } else if (clazz.equals(RenderRecord.class)) {
            return u.i(sharedRealm, validateSchema);
        } else if (clazz.equals(CommonModelRecord.class)) {
            return s.h(sharedRealm, validateSchema);
        } else {
            // Any class not in the list ends here with the exception built by y, so callers get a
            // failure instead of a null result.
            throw y(clazz);
        }
    }

    /**
     * Returns the string from the matching handler's aHu. The same exact-class rule applies, so a
     * proxy class passed here is rejected.
     */
    @Override
    public final String p(Class<? extends au> clazz) {
        x(clazz);

        if (clazz.equals(CommonEventInfo.class)) {
            return o.aHu();
        } else if (clazz.equals(CameraRecord.class)) {
            return bf.aHu();
        } else if (clazz.equals(BannerLandingInfo.class)) {
            return g.aHu();
        } else if (clazz.equals(Profile.class)) {
            return al.aHu();
        } else if (clazz.equals(RecommendProduct.class)) {
            return bb.aHu();
        } else if (clazz.equals(BannerInfo.class)) {
            return e.aHu();
        } else if (clazz.equals(AdvertiseInfo.class)) {
            return c.aHu();
        } else if (clazz.equals(HomeRecommend.class)) {
            return x.aHu();
        } else if (clazz.equals(CommonDataRecord.class)) {
            return a_2.aHu();
        } else if (clazz.equals(CoercionUpdate.class)) {
            return m.aHu();
        } else if (clazz.equals(PopupInfo.class)) {
            return af.aHu();
        } else if (clazz.equals(MyItemsInfo.class)) {
            return z.aHu();
        } else if (clazz.equals(ProductInfo.class)) {
            return ah.aHu();
        } else if (clazz.equals(CameraItemRecord.class)) {
            return bh.aHu();
        } else if (clazz.equals(ProductSetDetail.class)) {
            return aj.aHu();
        } else if (clazz.equals(BasicInfo.class)) {
            return j.aHu();
        } else if (clazz.equals(RenderRecord.class)) {
            return u.aHu();
        } else if (clazz.equals(CommonModelRecord.class)) {
            return s.aHu();
        } else {
            throw y(clazz);
        }
    }

    /**
     * Creates an instance of a model class. The object context is filled before any constructor
     * runs, so each new instance is built while baseRealm, proxyState, columnInfo and the flags
     * are set.
     */
    @Override
    public final <E extends au> E a(Class<E> clazz, Object baseRealm, io.realm.internal.n proxyState, c_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        i.b objectContext = (i.b) i.fkB.get();
        try {
            objectContext.a((i) baseRealm, proxyState, columnInfo, acceptDefaultValue, excludeFields);
            x(clazz);

            if (clazz.equals(CommonEventInfo.class)) {
                return clazz.cast(new o());
            } else if (clazz.equals(CameraRecord.class)) {
                return clazz.cast(new bf());
            } else if (clazz.equals(BannerLandingInfo.class)) {
                return clazz.cast(new g());
            } else if (clazz.equals(Profile.class)) {
                return clazz.cast(new al());
            } else if (clazz.equals(RecommendProduct.class)) {
                return clazz.cast(new bb());
            } else if (clazz.equals(BannerInfo.class)) {
                return clazz.cast(new e());
            } else if (clazz.equals(AdvertiseInfo.class)) {
                return clazz.cast(new c());
            } else if (clazz.equals(HomeRecommend.class)) {
                return clazz.cast(new x());
            } else if (clazz.equals(CommonDataRecord.class)) {
                return clazz.cast(new a_2());
            } else if (clazz.equals(CoercionUpdate.class)) {
                return clazz.cast(new m());
            } else if (clazz.equals(PopupInfo.class)) {
                return clazz.cast(new af());
            } else if (clazz.equals(MyItemsInfo.class)) {
                return clazz.cast(new z());
            } else if (clazz.equals(ProductInfo.class)) {
                return clazz.cast(new ah());
            } else if (clazz.equals(CameraItemRecord.class)) {
                return clazz.cast(new bh());
            } else if (clazz.equals(ProductSetDetail.class)) {
                return clazz.cast(new aj());
            } else if (clazz.equals(BasicInfo.class)) {
                return clazz.cast(new j());
            } else if (clazz.equals(RenderRecord.class)) {
                return clazz.cast(new u());
            } else if (clazz.equals(CommonModelRecord.class)) {
                return clazz.cast(new s());
            } else {
                throw y(clazz);
            }
        } finally {
            // Cleared in finally, so the context is reset even when x or y throws. Values from
            // this call cannot reach a later creation that uses the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set, with no copy made.
     */
    @Override
    public final Set<Class<? extends au>> aHI() {
        return fkN;
    }

    /**
     * Copies obj into the realm through its class's handler, passing update and cache on
     * unchanged. The cast to E relies on the handler returning an instance of the same model
     * class.
     */
    @Override
    public final <E extends au> E a(ao realm, E obj, boolean update, Map<au, io.realm.internal.l> cache) {
        // Managed proxies are subclasses of the model class
        Class clazz = (obj instanceof io.realm.internal.l) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(CommonEventInfo.class)) {
            return (E) clazz.cast(o.a(realm, (CommonEventInfo) obj, update, cache));
        } else if (clazz.equals(CameraRecord.class)) {
            return (E) clazz.cast(bf.a(realm, (CameraRecord) obj, update, cache));
        } else if (clazz.equals(BannerLandingInfo.class)) {
            // This handler takes no update flag, so update has no effect for BannerLandingInfo.
            // The same holds for CoercionUpdate below.
            return (E) clazz.cast(g.a(realm, (BannerLandingInfo) obj, cache));
        } else if (clazz.equals(Profile.class)) {
            return (E) clazz.cast(al.a(realm, (Profile) obj, update, cache));
        } else if (clazz.equals(RecommendProduct.class)) {
            return (E) clazz.cast(bb.a(realm, (RecommendProduct) obj, update, cache));
        } else if (clazz.equals(BannerInfo.class)) {
            return (E) clazz.cast(e.a(realm, (BannerInfo) obj, update, cache));
        } else if (clazz.equals(AdvertiseInfo.class)) {
            return (E) clazz.cast(c.a(realm, (AdvertiseInfo) obj, update, cache));
        } else if (clazz.equals(HomeRecommend.class)) {
            return (E) clazz.cast(x.a(realm, (HomeRecommend) obj, update, cache));
        } else if (clazz.equals(CommonDataRecord.class)) {
            return (E) clazz.cast(a_2.a(realm, (CommonDataRecord) obj, update, cache));
        } else if (clazz.equals(CoercionUpdate.class)) {
            return (E) clazz.cast(m.a(realm, (CoercionUpdate) obj, cache));
        } else if (clazz.equals(PopupInfo.class)) {
            return (E) clazz.cast(af.a(realm, (PopupInfo) obj, update, cache));
        } else if (clazz.equals(MyItemsInfo.class)) {
            return (E) clazz.cast(z.a(realm, (MyItemsInfo) obj, update, cache));
        } else if (clazz.equals(ProductInfo.class)) {
            return (E) clazz.cast(ah.a(realm, (ProductInfo) obj, update, cache));
        } else if (clazz.equals(CameraItemRecord.class)) {
            return (E) clazz.cast(bh.a(realm, (CameraItemRecord) obj, update, cache));
        } else if (clazz.equals(ProductSetDetail.class)) {
            return (E) clazz.cast(aj.a(realm, (ProductSetDetail) obj, update, cache));
        } else if (clazz.equals(BasicInfo.class)) {
            return (E) clazz.cast(j.a(realm, (BasicInfo) obj, update, cache));
        } else if (clazz.equals(RenderRecord.class)) {
            return (E) clazz.cast(u.a(realm, (RenderRecord) obj, update, cache));
        } else if (clazz.equals(CommonModelRecord.class)) {
            return (E) clazz.cast(s.a(realm, (CommonModelRecord) obj, update, cache));
        } else {
            throw y(clazz);
        }
    }

    /**
     * Writes one object through its class's handler with the caller's cache. As in the copy method
     * above, a managed proxy is resolved to its model superclass first.
     */
    @Override
    public final void a(ao realm, au object, Map<au, Long> cache) {
        Class clazz = (object instanceof io.realm.internal.l) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(CommonEventInfo.class)) {
            o.b(realm, (CommonEventInfo) object, cache);
        } else if (clazz.equals(CameraRecord.class)) {
            bf.b(realm, (CameraRecord) object, cache);
        } else if (clazz.equals(BannerLandingInfo.class)) {
            g.c(realm, (BannerLandingInfo) object, cache);
        } else if (clazz.equals(Profile.class)) {
            al.b(realm, (Profile) object, cache);
        } else if (clazz.equals(RecommendProduct.class)) {
            bb.a(realm, (RecommendProduct) object, cache);
        } else if (clazz.equals(BannerInfo.class)) {
            e.b(realm, (BannerInfo) object, cache);
        } else if (clazz.equals(AdvertiseInfo.class)) {
            c.b(realm, (AdvertiseInfo) object, cache);
        } else if (clazz.equals(HomeRecommend.class)) {
            x.b(realm, (HomeRecommend) object, cache);
        } else if (clazz.equals(CommonDataRecord.class)) {
            a_2.b(realm, (CommonDataRecord) object, cache);
        } else if (clazz.equals(CoercionUpdate.class)) {
            m.c(realm, (CoercionUpdate) object, cache);
        } else if (clazz.equals(PopupInfo.class)) {
            af.b(realm, (PopupInfo) object, cache);
        } else if (clazz.equals(MyItemsInfo.class)) {
            z.b(realm, (MyItemsInfo) object, cache);
        } else if (clazz.equals(ProductInfo.class)) {
            ah.b(realm, (ProductInfo) object, cache);
        } else if (clazz.equals(CameraItemRecord.class)) {
            bh.b(realm, (CameraItemRecord) object, cache);
        } else if (clazz.equals(ProductSetDetail.class)) {
            aj.b(realm, (ProductSetDetail) object, cache);
        } else if (clazz.equals(BasicInfo.class)) {
            j.a(realm, (BasicInfo) object, cache);
        } else if (clazz.equals(RenderRecord.class)) {
            u.b(realm, (RenderRecord) object, cache);
        } else if (clazz.equals(CommonModelRecord.class)) {
            s.b(realm, (CommonModelRecord) object, cache);
        } else {
            throw y(clazz);
        }
    }

    /**
     * Writes a whole collection with one shared cache. An empty collection writes nothing. Every
     * element is assumed to have the model class of the first one, because the remaining elements
     * go to that class's handler without being checked here.
     */
    @Override
    public final void a(ao realm, Collection<? extends au> objects) {
        Iterator<? extends au> iterator = objects.iterator();
        au object = null;
        // The cache is shared by the first element and by the rest, so an object written once is
        // found again later in the same call. It is sized to the collection's element count.
        Map<au, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            // The first element decides the model class used for the whole collection
            object = iterator.next();
            Class clazz = (object instanceof io.realm.internal.l) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(CommonEventInfo.class)) {
                o.b(realm, (CommonEventInfo) object, cache);
            } else if (clazz.equals(CameraRecord.class)) {
                bf.b(realm, (CameraRecord) object, cache);
            } else if (clazz.equals(BannerLandingInfo.class)) {
                g.c(realm, (BannerLandingInfo) object, cache);
            } else if (clazz.equals(Profile.class)) {
                al.b(realm, (Profile) object, cache);
            } else if (clazz.equals(RecommendProduct.class)) {
                bb.a(realm, (RecommendProduct) object, cache);
            } else if (clazz.equals(BannerInfo.class)) {
                e.b(realm, (BannerInfo) object, cache);
            } else if (clazz.equals(AdvertiseInfo.class)) {
                c.b(realm, (AdvertiseInfo) object, cache);
            } else if (clazz.equals(HomeRecommend.class)) {
                x.b(realm, (HomeRecommend) object, cache);
            } else if (clazz.equals(CommonDataRecord.class)) {
                a_2.b(realm, (CommonDataRecord) object, cache);
            } else if (clazz.equals(CoercionUpdate.class)) {
                m.c(realm, (CoercionUpdate) object, cache);
            } else if (clazz.equals(PopupInfo.class)) {
                af.b(realm, (PopupInfo) object, cache);
            } else if (clazz.equals(MyItemsInfo.class)) {
                z.b(realm, (MyItemsInfo) object, cache);
            } else if (clazz.equals(ProductInfo.class)) {
                ah.b(realm, (ProductInfo) object, cache);
            } else if (clazz.equals(CameraItemRecord.class)) {
                bh.b(realm, (CameraItemRecord) object, cache);
            } else if (clazz.equals(ProductSetDetail.class)) {
                aj.b(realm, (ProductSetDetail) object, cache);
            } else if (clazz.equals(BasicInfo.class)) {
                j.a(realm, (BasicInfo) object, cache);
            } else if (clazz.equals(RenderRecord.class)) {
                u.b(realm, (RenderRecord) object, cache);
            } else if (clazz.equals(CommonModelRecord.class)) {
                s.b(realm, (CommonModelRecord) object, cache);
            } else {
                throw y(clazz);
            }
            // The iterator has already moved past the first element, so the handler receives only
            // the second and later elements. A one-element collection never reaches this call.
            if (iterator.hasNext()) {
                if (clazz.equals(CommonEventInfo.class)) {
                    o.a(realm, iterator, cache);
                } else if (clazz.equals(CameraRecord.class)) {
                    bf.a(realm, iterator, cache);
                } else if (clazz.equals(BannerLandingInfo.class)) {
                    g.a(realm, iterator, cache);
                } else if (clazz.equals(Profile.class)) {
                    al.a(realm, iterator, cache);
                } else if (clazz.equals(RecommendProduct.class)) {
                    bb.a(realm, iterator, cache);
                } else if (clazz.equals(BannerInfo.class)) {
                    e.a(realm, iterator, cache);
                } else if (clazz.equals(AdvertiseInfo.class)) {
                    c.a(realm, iterator, cache);
                } else if (clazz.equals(HomeRecommend.class)) {
                    x.a(realm, iterator, cache);
                } else if (clazz.equals(CommonDataRecord.class)) {
                    a_2.a(realm, iterator, cache);
                } else if (clazz.equals(CoercionUpdate.class)) {
                    m.a(realm, iterator, cache);
                } else if (clazz.equals(PopupInfo.class)) {
                    af.a(realm, iterator, cache);
                } else if (clazz.equals(MyItemsInfo.class)) {
                    z.a(realm, iterator, cache);
                } else if (clazz.equals(ProductInfo.class)) {
                    ah.a(realm, iterator, cache);
                } else if (clazz.equals(CameraItemRecord.class)) {
                    bh.a(realm, iterator, cache);
                } else if (clazz.equals(ProductSetDetail.class)) {
                    aj.a(realm, iterator, cache);
                } else if (clazz.equals(BasicInfo.class)) {
                    j.a(realm, iterator, cache);
                } else if (clazz.equals(RenderRecord.class)) {
                    u.a(realm, iterator, cache);
                } else if (clazz.equals(CommonModelRecord.class)) {
                    s.a(realm, iterator, cache);
                } else {
                    throw y(clazz);
                }
            }
        }
    }

    /**
     * The result is the constant true.
     */
    @Override
    public final boolean aHJ() {
        return true;
    }
}
