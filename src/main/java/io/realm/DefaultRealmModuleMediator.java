/*
 * Dispatches Realm operations on model objects to per-class static handlers, using one if/else
 * chain per operation that tests the class for exact equality. validateTable, getTableName and
 * newInstance take a class and call checkClass first. copyOrUpdate, insert and insertAll take
 * objects and work out the class themselves, mapping a proxy back to its superclass, and they
 * never call checkClass. The class keeps no mutable state of its own: MODEL_CLASSES is built once
 * and then only read. newInstance also writes to BaseRealm's object context and clears it before
 * returning. Any class that matches no branch ends in the exception from
 * getMissingProxyClassException.
 */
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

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
 * means changing MODEL_CLASSES, the map in getExpectedObjectSchemaInfoMap and every if/else chain
 * below together, or some operations will reject a class that others accept.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Filled once by the static initializer below and never reassigned. Every call of
     * getModelClasses therefore sees the same contents, whichever thread first loaded the class.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet keeps no order, so code that iterates getModelClasses must not rely on the
        // order of the add calls below. Adding the same class twice would still leave a single
        // entry.
        Set<Class<? extends RealmModel>> set = new HashSet<>();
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
        // Wrapped as unmodifiable because getModelClasses returns this same instance. Callers can
        // read the set but not change it.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Builds a new HashMap on each call and asks every handler again for its expected schema, with
     * nothing cached. A caller that changes the returned map does not affect later calls. Its keys
     * are the same classes as MODEL_CLASSES.
     */
    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>();
        map.put(CommonEventInfo.class, CommonEventInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CameraRecord.class, CameraRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BannerLandingInfo.class, BannerLandingInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Profile.class, ProfileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecommendProduct.class, RecommendProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BannerInfo.class, BannerInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdvertiseInfo.class, AdvertiseInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HomeRecommend.class, HomeRecommendRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommonDataRecord.class, CommonDataRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CoercionUpdate.class, CoercionUpdateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PopupInfo.class, PopupInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyItemsInfo.class, MyItemsInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductInfo.class, ProductInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CameraItemRecord.class, CameraItemRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductSetDetail.class, ProductSetDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BasicInfo.class, BasicInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RenderRecord.class, RenderRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommonModelRecord.class, CommonModelRecordRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * Unlike the write methods, this does not unwrap proxies. clazz must be the model class
     * itself, because equals matches only that exact class and a subclass falls through to
     * getMissingProxyClassException.
     */
    @Override
    public final ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean validateSchema) {
        // checkClass runs before any table lookup, and the superclass decides what it rejects. If
        // it throws, this method has done nothing with sharedRealm.
        checkClass(clazz);

        // Class.equals compares by identity, and each class appears once in the chain. The order
        // of the tests therefore never changes which branch runs, only how many comparisons happen
        // first.
        if (clazz.equals(CommonEventInfo.class)) {
            // validateSchema is passed on as given and the handler's ColumnInfo is returned
            // directly. Apart from choosing the class, this method adds no checks of its own.
            return CommonEventInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(CameraRecord.class)) {
            return CameraRecordRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(BannerLandingInfo.class)) {
            return BannerLandingInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(Profile.class)) {
            return ProfileRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(RecommendProduct.class)) {
            return RecommendProductRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(BannerInfo.class)) {
            return BannerInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(AdvertiseInfo.class)) {
            return AdvertiseInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(HomeRecommend.class)) {
            return HomeRecommendRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(CommonDataRecord.class)) {
            return CommonDataRecordRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(CoercionUpdate.class)) {
            return CoercionUpdateRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(PopupInfo.class)) {
            return PopupInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(MyItemsInfo.class)) {
            return MyItemsInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(ProductInfo.class)) {
            return ProductInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(CameraItemRecord.class)) {
            return CameraItemRecordRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(ProductSetDetail.class)) {
            return ProductSetDetailRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(BasicInfo.class)) {
            return BasicInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(RenderRecord.class)) {
            return RenderRecordRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(CommonModelRecord.class)) {
            return CommonModelRecordRealmProxy.validateTable(sharedRealm, validateSchema);
        } else {
            // Any class not in the list ends here with the exception built by
            // getMissingProxyClassException, so callers get a failure instead of a null result.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the string from the matching handler's getTableName. The same exact-class rule
     * applies, so a proxy class passed here is rejected.
     */
    @Override
    public final String getTableName(Class<? extends RealmModel> clazz) {
        // Calls checkClass first, as validateTable does, so a class it rejects never reaches the
        // chain below.
        checkClass(clazz);

        // Each branch returns the handler's string unchanged, with no prefixing or caching here.
        // Two calls for one class each call the handler again.
        if (clazz.equals(CommonEventInfo.class)) {
            return CommonEventInfoRealmProxy.getTableName();
        } else if (clazz.equals(CameraRecord.class)) {
            return CameraRecordRealmProxy.getTableName();
        } else if (clazz.equals(BannerLandingInfo.class)) {
            return BannerLandingInfoRealmProxy.getTableName();
        } else if (clazz.equals(Profile.class)) {
            return ProfileRealmProxy.getTableName();
        } else if (clazz.equals(RecommendProduct.class)) {
            return RecommendProductRealmProxy.getTableName();
        } else if (clazz.equals(BannerInfo.class)) {
            return BannerInfoRealmProxy.getTableName();
        } else if (clazz.equals(AdvertiseInfo.class)) {
            return AdvertiseInfoRealmProxy.getTableName();
        } else if (clazz.equals(HomeRecommend.class)) {
            return HomeRecommendRealmProxy.getTableName();
        } else if (clazz.equals(CommonDataRecord.class)) {
            return CommonDataRecordRealmProxy.getTableName();
        } else if (clazz.equals(CoercionUpdate.class)) {
            return CoercionUpdateRealmProxy.getTableName();
        } else if (clazz.equals(PopupInfo.class)) {
            return PopupInfoRealmProxy.getTableName();
        } else if (clazz.equals(MyItemsInfo.class)) {
            return MyItemsInfoRealmProxy.getTableName();
        } else if (clazz.equals(ProductInfo.class)) {
            return ProductInfoRealmProxy.getTableName();
        } else if (clazz.equals(CameraItemRecord.class)) {
            return CameraItemRecordRealmProxy.getTableName();
        } else if (clazz.equals(ProductSetDetail.class)) {
            return ProductSetDetailRealmProxy.getTableName();
        } else if (clazz.equals(BasicInfo.class)) {
            return BasicInfoRealmProxy.getTableName();
        } else if (clazz.equals(RenderRecord.class)) {
            return RenderRecordRealmProxy.getTableName();
        } else if (clazz.equals(CommonModelRecord.class)) {
            return CommonModelRecordRealmProxy.getTableName();
        } else {
            // No fallback name is produced: a class outside the chain always ends in this
            // exception and never in a returned value.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy for clazz and returns it typed as E. baseRealm arrives as Object and
     * is cast to BaseRealm when it is stored. Any other type fails with ClassCastException before
     * checkClass runs, and the finally block still runs.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row proxyState, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, and the same instance is used for both set and clear. It is
        // read outside the try, so a failure in get itself never reaches clear.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The realm, row, column info, default-value flag and excluded fields are stored
            // before any proxy is built. The proxy constructors below take no arguments, so within
            // this method this context is the only route by which those values can reach the new
            // object.
            objectContext.set((BaseRealm) baseRealm, proxyState, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs only after the context is filled. If it throws, the finally block
            // still clears the values that were just set.
            checkClass(clazz);

            // Each branch builds the matching proxy, and clazz.cast returns it as E. That cast
            // needs the proxy to be an instance of clazz; if it is not, clazz.cast throws
            // ClassCastException, which the finally block does not stop.
            if (clazz.equals(CommonEventInfo.class)) {
                return clazz.cast(new CommonEventInfoRealmProxy());
            } else if (clazz.equals(CameraRecord.class)) {
                return clazz.cast(new CameraRecordRealmProxy());
            } else if (clazz.equals(BannerLandingInfo.class)) {
                return clazz.cast(new BannerLandingInfoRealmProxy());
            } else if (clazz.equals(Profile.class)) {
                return clazz.cast(new ProfileRealmProxy());
            } else if (clazz.equals(RecommendProduct.class)) {
                return clazz.cast(new RecommendProductRealmProxy());
            } else if (clazz.equals(BannerInfo.class)) {
                return clazz.cast(new BannerInfoRealmProxy());
            } else if (clazz.equals(AdvertiseInfo.class)) {
                return clazz.cast(new AdvertiseInfoRealmProxy());
            } else if (clazz.equals(HomeRecommend.class)) {
                return clazz.cast(new HomeRecommendRealmProxy());
            } else if (clazz.equals(CommonDataRecord.class)) {
                return clazz.cast(new CommonDataRecordRealmProxy());
            } else if (clazz.equals(CoercionUpdate.class)) {
                return clazz.cast(new CoercionUpdateRealmProxy());
            } else if (clazz.equals(PopupInfo.class)) {
                return clazz.cast(new PopupInfoRealmProxy());
            } else if (clazz.equals(MyItemsInfo.class)) {
                return clazz.cast(new MyItemsInfoRealmProxy());
            } else if (clazz.equals(ProductInfo.class)) {
                return clazz.cast(new ProductInfoRealmProxy());
            } else if (clazz.equals(CameraItemRecord.class)) {
                return clazz.cast(new CameraItemRecordRealmProxy());
            } else if (clazz.equals(ProductSetDetail.class)) {
                return clazz.cast(new ProductSetDetailRealmProxy());
            } else if (clazz.equals(BasicInfo.class)) {
                return clazz.cast(new BasicInfoRealmProxy());
            } else if (clazz.equals(RenderRecord.class)) {
                return clazz.cast(new RenderRecordRealmProxy());
            } else if (clazz.equals(CommonModelRecord.class)) {
                return clazz.cast(new CommonModelRecordRealmProxy());
            } else {
                // Thrown inside the try, so the finally block still clears the context before the
                // exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Cleared in finally, so the context is reset even when checkClass or
            // getMissingProxyClassException throws. Values from this call cannot reach a later
            // creation that uses the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the unmodifiable MODEL_CLASSES instance itself rather than a copy, so every call
     * returns the same object.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to the matching handler's copyOrUpdate or copy and returns that handler's result.
     * realm and cache are passed through unchanged. No checkClass call is made here, and a null
     * obj fails with NullPointerException when its class is read.
     */
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Managed proxies are subclasses of the model class
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Example: an object whose class implements RealmObjectProxy and extends CameraRecord
        // yields CameraRecord.class, so the second test matches and
        // CameraRecordRealmProxy.copyOrUpdate receives it. A plain CameraRecord made with new
        // takes the same branch through getClass.
        if (clazz.equals(CommonEventInfo.class)) {
            // clazz is a raw Class, so clazz.cast checks the handler's result against the model
            // class at run time. The (E) cast is unchecked against E itself and only satisfies the
            // compiler.
            return (E) clazz.cast(CommonEventInfoRealmProxy.copyOrUpdate(realm, (CommonEventInfo) obj, update, cache));
        } else if (clazz.equals(CameraRecord.class)) {
            return (E) clazz.cast(CameraRecordRealmProxy.copyOrUpdate(realm, (CameraRecord) obj, update, cache));
        } else if (clazz.equals(BannerLandingInfo.class)) {
            // For BannerLandingInfo this branch calls the handler's copy, which takes no update
            // flag. Whether update is true or false makes no difference to what this method passes
            // on.
            return (E) clazz.cast(BannerLandingInfoRealmProxy.copy(realm, (BannerLandingInfo) obj, cache));
        } else if (clazz.equals(Profile.class)) {
            return (E) clazz.cast(ProfileRealmProxy.copyOrUpdate(realm, (Profile) obj, update, cache));
        } else if (clazz.equals(RecommendProduct.class)) {
            return (E) clazz.cast(RecommendProductRealmProxy.copyOrUpdate(realm, (RecommendProduct) obj, update, cache));
        } else if (clazz.equals(BannerInfo.class)) {
            return (E) clazz.cast(BannerInfoRealmProxy.copyOrUpdate(realm, (BannerInfo) obj, update, cache));
        } else if (clazz.equals(AdvertiseInfo.class)) {
            return (E) clazz.cast(AdvertiseInfoRealmProxy.copyOrUpdate(realm, (AdvertiseInfo) obj, update, cache));
        } else if (clazz.equals(HomeRecommend.class)) {
            return (E) clazz.cast(HomeRecommendRealmProxy.copyOrUpdate(realm, (HomeRecommend) obj, update, cache));
        } else if (clazz.equals(CommonDataRecord.class)) {
            return (E) clazz.cast(CommonDataRecordRealmProxy.copyOrUpdate(realm, (CommonDataRecord) obj, update, cache));
        } else if (clazz.equals(CoercionUpdate.class)) {
            // CoercionUpdate is the other class sent to copy rather than copyOrUpdate, so update
            // is dropped here as well. The sixteen other classes receive update unchanged.
            return (E) clazz.cast(CoercionUpdateRealmProxy.copy(realm, (CoercionUpdate) obj, cache));
        } else if (clazz.equals(PopupInfo.class)) {
            return (E) clazz.cast(PopupInfoRealmProxy.copyOrUpdate(realm, (PopupInfo) obj, update, cache));
        } else if (clazz.equals(MyItemsInfo.class)) {
            return (E) clazz.cast(MyItemsInfoRealmProxy.copyOrUpdate(realm, (MyItemsInfo) obj, update, cache));
        } else if (clazz.equals(ProductInfo.class)) {
            return (E) clazz.cast(ProductInfoRealmProxy.copyOrUpdate(realm, (ProductInfo) obj, update, cache));
        } else if (clazz.equals(CameraItemRecord.class)) {
            return (E) clazz.cast(CameraItemRecordRealmProxy.copyOrUpdate(realm, (CameraItemRecord) obj, update, cache));
        } else if (clazz.equals(ProductSetDetail.class)) {
            return (E) clazz.cast(ProductSetDetailRealmProxy.copyOrUpdate(realm, (ProductSetDetail) obj, update, cache));
        } else if (clazz.equals(BasicInfo.class)) {
            return (E) clazz.cast(BasicInfoRealmProxy.copyOrUpdate(realm, (BasicInfo) obj, update, cache));
        } else if (clazz.equals(RenderRecord.class)) {
            return (E) clazz.cast(RenderRecordRealmProxy.copyOrUpdate(realm, (RenderRecord) obj, update, cache));
        } else if (clazz.equals(CommonModelRecord.class)) {
            return (E) clazz.cast(CommonModelRecordRealmProxy.copyOrUpdate(realm, (CommonModelRecord) obj, update, cache));
        } else {
            // Reached by any class outside the list. This includes a subclass of a model class
            // that is not a proxy, because only a RealmObjectProxy has its superclass taken, and
            // only one level up.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its handler and returns nothing. cache is handed to the handler
     * as given, and this method neither creates nor clears it. The caller decides whether
     * successive calls share one map.
     */
    @Override
    public final void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Uses the same unwrap rule as copyOrUpdate: a proxy maps to its superclass and anything
        // else to its own class. A null object fails here with NullPointerException.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // For a given object, either exactly one handler insert call runs or the exception is
        // thrown. No other branch is tried after a match.
        if (clazz.equals(CommonEventInfo.class)) {
            CommonEventInfoRealmProxy.insert(realm, (CommonEventInfo) object, cache);
        } else if (clazz.equals(CameraRecord.class)) {
            CameraRecordRealmProxy.insert(realm, (CameraRecord) object, cache);
        } else if (clazz.equals(BannerLandingInfo.class)) {
            BannerLandingInfoRealmProxy.insert(realm, (BannerLandingInfo) object, cache);
        } else if (clazz.equals(Profile.class)) {
            ProfileRealmProxy.insert(realm, (Profile) object, cache);
        } else if (clazz.equals(RecommendProduct.class)) {
            RecommendProductRealmProxy.insert(realm, (RecommendProduct) object, cache);
        } else if (clazz.equals(BannerInfo.class)) {
            BannerInfoRealmProxy.insert(realm, (BannerInfo) object, cache);
        } else if (clazz.equals(AdvertiseInfo.class)) {
            AdvertiseInfoRealmProxy.insert(realm, (AdvertiseInfo) object, cache);
        } else if (clazz.equals(HomeRecommend.class)) {
            HomeRecommendRealmProxy.insert(realm, (HomeRecommend) object, cache);
        } else if (clazz.equals(CommonDataRecord.class)) {
            CommonDataRecordRealmProxy.insert(realm, (CommonDataRecord) object, cache);
        } else if (clazz.equals(CoercionUpdate.class)) {
            CoercionUpdateRealmProxy.insert(realm, (CoercionUpdate) object, cache);
        } else if (clazz.equals(PopupInfo.class)) {
            PopupInfoRealmProxy.insert(realm, (PopupInfo) object, cache);
        } else if (clazz.equals(MyItemsInfo.class)) {
            MyItemsInfoRealmProxy.insert(realm, (MyItemsInfo) object, cache);
        } else if (clazz.equals(ProductInfo.class)) {
            ProductInfoRealmProxy.insert(realm, (ProductInfo) object, cache);
        } else if (clazz.equals(CameraItemRecord.class)) {
            CameraItemRecordRealmProxy.insert(realm, (CameraItemRecord) object, cache);
        } else if (clazz.equals(ProductSetDetail.class)) {
            ProductSetDetailRealmProxy.insert(realm, (ProductSetDetail) object, cache);
        } else if (clazz.equals(BasicInfo.class)) {
            BasicInfoRealmProxy.insert(realm, (BasicInfo) object, cache);
        } else if (clazz.equals(RenderRecord.class)) {
            RenderRecordRealmProxy.insert(realm, (RenderRecord) object, cache);
        } else if (clazz.equals(CommonModelRecord.class)) {
            CommonModelRecordRealmProxy.insert(realm, (CommonModelRecord) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of objects and picks the handler from the first element only. An empty
     * collection makes no handler call, creates an empty cache and returns. A one-element
     * collection goes through the first chain alone.
     */
    @Override
    public final void insertAll(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator is handed to the handler further down. The element taken here for the
        // first insert is therefore already consumed when the handler starts reading, and the
        // handler does not receive it again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized from objects.size() at the start and shared by the single-object insert and the
        // iterator insert. All elements of one call therefore go through one cache, which is
        // discarded when the method returns.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            // The first element decides the model class used for the whole collection
            object = iterator.next();
            // A null first element fails here with NullPointerException when getClass is called,
            // before anything is inserted.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Example: for a list of three CameraRecord objects, this chain inserts the first
            // through the single-object insert. The chain below then gives
            // CameraRecordRealmProxy.insert the iterator, now positioned at the second element,
            // with two elements left.
            if (clazz.equals(CommonEventInfo.class)) {
                CommonEventInfoRealmProxy.insert(realm, (CommonEventInfo) object, cache);
            } else if (clazz.equals(CameraRecord.class)) {
                CameraRecordRealmProxy.insert(realm, (CameraRecord) object, cache);
            } else if (clazz.equals(BannerLandingInfo.class)) {
                BannerLandingInfoRealmProxy.insert(realm, (BannerLandingInfo) object, cache);
            } else if (clazz.equals(Profile.class)) {
                ProfileRealmProxy.insert(realm, (Profile) object, cache);
            } else if (clazz.equals(RecommendProduct.class)) {
                RecommendProductRealmProxy.insert(realm, (RecommendProduct) object, cache);
            } else if (clazz.equals(BannerInfo.class)) {
                BannerInfoRealmProxy.insert(realm, (BannerInfo) object, cache);
            } else if (clazz.equals(AdvertiseInfo.class)) {
                AdvertiseInfoRealmProxy.insert(realm, (AdvertiseInfo) object, cache);
            } else if (clazz.equals(HomeRecommend.class)) {
                HomeRecommendRealmProxy.insert(realm, (HomeRecommend) object, cache);
            } else if (clazz.equals(CommonDataRecord.class)) {
                CommonDataRecordRealmProxy.insert(realm, (CommonDataRecord) object, cache);
            } else if (clazz.equals(CoercionUpdate.class)) {
                CoercionUpdateRealmProxy.insert(realm, (CoercionUpdate) object, cache);
            } else if (clazz.equals(PopupInfo.class)) {
                PopupInfoRealmProxy.insert(realm, (PopupInfo) object, cache);
            } else if (clazz.equals(MyItemsInfo.class)) {
                MyItemsInfoRealmProxy.insert(realm, (MyItemsInfo) object, cache);
            } else if (clazz.equals(ProductInfo.class)) {
                ProductInfoRealmProxy.insert(realm, (ProductInfo) object, cache);
            } else if (clazz.equals(CameraItemRecord.class)) {
                CameraItemRecordRealmProxy.insert(realm, (CameraItemRecord) object, cache);
            } else if (clazz.equals(ProductSetDetail.class)) {
                ProductSetDetailRealmProxy.insert(realm, (ProductSetDetail) object, cache);
            } else if (clazz.equals(BasicInfo.class)) {
                BasicInfoRealmProxy.insert(realm, (BasicInfo) object, cache);
            } else if (clazz.equals(RenderRecord.class)) {
                RenderRecordRealmProxy.insert(realm, (RenderRecord) object, cache);
            } else if (clazz.equals(CommonModelRecord.class)) {
                CommonModelRecordRealmProxy.insert(realm, (CommonModelRecord) object, cache);
            } else {
                // Because this chain runs before the iterator chain, a class outside the list is
                // rejected before this method writes any element.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when only one element exists, so the iterator handler runs only for two or
            // more elements. This chain tests the same clazz again, and later elements are not
            // rechecked here: each goes to the first element's handler, whatever its own class.
            if (iterator.hasNext()) {
                if (clazz.equals(CommonEventInfo.class)) {
                    // The handler receives the iterator rather than the collection, so it sees
                    // only the remaining elements. It shares the cache already used for the first
                    // element.
                    CommonEventInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CameraRecord.class)) {
                    CameraRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerLandingInfo.class)) {
                    BannerLandingInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Profile.class)) {
                    ProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecommendProduct.class)) {
                    RecommendProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerInfo.class)) {
                    BannerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdvertiseInfo.class)) {
                    AdvertiseInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HomeRecommend.class)) {
                    HomeRecommendRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommonDataRecord.class)) {
                    CommonDataRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CoercionUpdate.class)) {
                    CoercionUpdateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PopupInfo.class)) {
                    PopupInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyItemsInfo.class)) {
                    MyItemsInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductInfo.class)) {
                    ProductInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CameraItemRecord.class)) {
                    CameraItemRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductSetDetail.class)) {
                    ProductSetDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BasicInfo.class)) {
                    BasicInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RenderRecord.class)) {
                    RenderRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommonModelRecord.class)) {
                    CommonModelRecordRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns a fixed true that depends on no field or argument, so every call on any instance
     * gives the same answer.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }
}
