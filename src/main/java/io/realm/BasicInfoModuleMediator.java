/*
 * Routes Realm requests for seven model classes to their generated proxy classes. It compares the
 * requested or derived class against each listed class in turn, and anything unmatched ends in
 * getMissingProxyClassException. The static set fixes which classes belong to the module, and
 * every method repeats the same seven-way chain. Copy and insert recover the model class from the
 * object itself: a proxy instance is replaced by its superclass. newInstance fills a shared object
 * context before building a proxy and clears it afterwards. Adding a model class means adding it
 * to the set and to every chain, including both chains in insertAll.
 */
package io.realm;

import com.weldedex.cymera.data.BasicInfo.AdvertiseInfo;
import com.weldedex.cymera.data.BasicInfo.BannerInfo;
import com.weldedex.cymera.data.BasicInfo.BannerLandingInfo;
import com.weldedex.cymera.data.BasicInfo.BasicInfo;
import com.weldedex.cymera.data.BasicInfo.CoercionUpdate;
import com.weldedex.cymera.data.BasicInfo.CommonEventInfo;
import com.weldedex.cymera.data.BasicInfo.PopupInfo;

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

@RealmModule
class BasicInfoModuleMediator extends RealmProxyMediator {

    /**
     * Wrapped as unmodifiable so callers of getModelClasses cannot add or remove classes; being
     * backed by a HashSet, its iteration order is unspecified.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(CommonEventInfo.class);
        modelClasses.add(BannerLandingInfo.class);
        modelClasses.add(BannerInfo.class);
        modelClasses.add(AdvertiseInfo.class);
        modelClasses.add(CoercionUpdate.class);
        modelClasses.add(PopupInfo.class);
        modelClasses.add(BasicInfo.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, one entry per model class, taken from each proxy's static
     * getExpectedObjectSchemaInfo(); its keys must stay the same seven classes as MODEL_CLASSES.
     */
    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        infoMap.put(CommonEventInfo.class, CommonEventInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BannerLandingInfo.class, BannerLandingInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BannerInfo.class, BannerInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AdvertiseInfo.class, AdvertiseInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CoercionUpdate.class, CoercionUpdateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PopupInfo.class, PopupInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BasicInfo.class, BasicInfoRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Each branch calls its proxy's validateTable; validateSchema is passed on unchanged.
     */
    @Override
    public final ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean validateSchema) {
        // The class check runs before the chain, so a class that fails it never reaches
        // getMissingProxyClassException.
        checkClass(clazz);

        if (clazz.equals(CommonEventInfo.class)) {
            return CommonEventInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(BannerLandingInfo.class)) {
            return BannerLandingInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(BannerInfo.class)) {
            return BannerInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(AdvertiseInfo.class)) {
            return AdvertiseInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(CoercionUpdate.class)) {
            return CoercionUpdateRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(PopupInfo.class)) {
            return PopupInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(BasicInfo.class)) {
            return BasicInfoRealmProxy.validateTable(sharedRealm, validateSchema);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(CommonEventInfo.class)) {
            return CommonEventInfoRealmProxy.getTableName();
        } else if (clazz.equals(BannerLandingInfo.class)) {
            return BannerLandingInfoRealmProxy.getTableName();
        } else if (clazz.equals(BannerInfo.class)) {
            return BannerInfoRealmProxy.getTableName();
        } else if (clazz.equals(AdvertiseInfo.class)) {
            return AdvertiseInfoRealmProxy.getTableName();
        } else if (clazz.equals(CoercionUpdate.class)) {
            return CoercionUpdateRealmProxy.getTableName();
        } else if (clazz.equals(PopupInfo.class)) {
            return PopupInfoRealmProxy.getTableName();
        } else if (clazz.equals(BasicInfo.class)) {
            return BasicInfoRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The context is filled before the class check, and the check sits inside the try, so the
     * finally clause clears the context even when checkClass, the baseRealm cast, or the
     * missing-proxy branch throws.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is declared as Object and cast here; an argument that is not a BaseRealm
            // throws ClassCastException, and the context is still cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(CommonEventInfo.class)) {
                return clazz.cast(new CommonEventInfoRealmProxy());
            } else if (clazz.equals(BannerLandingInfo.class)) {
                return clazz.cast(new BannerLandingInfoRealmProxy());
            } else if (clazz.equals(BannerInfo.class)) {
                return clazz.cast(new BannerInfoRealmProxy());
            } else if (clazz.equals(AdvertiseInfo.class)) {
                return clazz.cast(new AdvertiseInfoRealmProxy());
            } else if (clazz.equals(CoercionUpdate.class)) {
                return clazz.cast(new CoercionUpdateRealmProxy());
            } else if (clazz.equals(PopupInfo.class)) {
                return clazz.cast(new PopupInfoRealmProxy());
            } else if (clazz.equals(BasicInfo.class)) {
                return clazz.cast(new BasicInfoRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing after every call keeps this call's row and column info from being seen by
            // the next newInstance call that uses the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Unlike validateTable and getTableName, this method does not call checkClass, so an unlisted
     * class is only caught by the final branch. For example, a BasicInfoRealmProxy instance
     * resolves to its superclass BasicInfo, while a plain BasicInfo resolves to BasicInfo directly;
     * both take the same branch.
     */
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(CommonEventInfo.class)) {
            return clazz.cast(CommonEventInfoRealmProxy.copyOrUpdate(realm, (CommonEventInfo) obj, update, cache));
        } else if (clazz.equals(BannerLandingInfo.class)) {
            // BannerLandingInfo and CoercionUpdate go through copy(realm, obj, cache), which takes
            // no update flag, so update has no effect for these two classes.
            return clazz.cast(BannerLandingInfoRealmProxy.copy(realm, (BannerLandingInfo) obj, cache));
        } else if (clazz.equals(BannerInfo.class)) {
            return clazz.cast(BannerInfoRealmProxy.copyOrUpdate(realm, (BannerInfo) obj, update, cache));
        } else if (clazz.equals(AdvertiseInfo.class)) {
            return clazz.cast(AdvertiseInfoRealmProxy.copyOrUpdate(realm, (AdvertiseInfo) obj, update, cache));
        } else if (clazz.equals(CoercionUpdate.class)) {
            return clazz.cast(CoercionUpdateRealmProxy.copy(realm, (CoercionUpdate) obj, cache));
        } else if (clazz.equals(PopupInfo.class)) {
            return clazz.cast(PopupInfoRealmProxy.copyOrUpdate(realm, (PopupInfo) obj, update, cache));
        } else if (clazz.equals(BasicInfo.class)) {
            return clazz.cast(BasicInfoRealmProxy.copyOrUpdate(realm, (BasicInfo) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves the model class the same way copyOrUpdate does and passes cache unchanged to the
     * matching proxy's insert; there is no checkClass call here either.
     */
    @Override
    public final void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(CommonEventInfo.class)) {
            CommonEventInfoRealmProxy.insert(realm, (CommonEventInfo) object, cache);
        } else if (clazz.equals(BannerLandingInfo.class)) {
            BannerLandingInfoRealmProxy.insert(realm, (BannerLandingInfo) object, cache);
        } else if (clazz.equals(BannerInfo.class)) {
            BannerInfoRealmProxy.insert(realm, (BannerInfo) object, cache);
        } else if (clazz.equals(AdvertiseInfo.class)) {
            AdvertiseInfoRealmProxy.insert(realm, (AdvertiseInfo) object, cache);
        } else if (clazz.equals(CoercionUpdate.class)) {
            CoercionUpdateRealmProxy.insert(realm, (CoercionUpdate) object, cache);
        } else if (clazz.equals(PopupInfo.class)) {
            PopupInfoRealmProxy.insert(realm, (PopupInfo) object, cache);
        } else if (clazz.equals(BasicInfo.class)) {
            BasicInfoRealmProxy.insert(realm, (BasicInfo) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * An empty collection only allocates the cache and returns without touching the realm.
     * Otherwise the first element alone decides the class, and both dispatches below use that
     * class.
     */
    @Override
    public final void insertAll(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized to the collection, and the same map is used for the first element and for the
        // rest, so all inserts in one call share it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            RealmModel first = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass());

            if (clazz.equals(CommonEventInfo.class)) {
                CommonEventInfoRealmProxy.insert(realm, (CommonEventInfo) first, cache);
            } else if (clazz.equals(BannerLandingInfo.class)) {
                BannerLandingInfoRealmProxy.insert(realm, (BannerLandingInfo) first, cache);
            } else if (clazz.equals(BannerInfo.class)) {
                BannerInfoRealmProxy.insert(realm, (BannerInfo) first, cache);
            } else if (clazz.equals(AdvertiseInfo.class)) {
                AdvertiseInfoRealmProxy.insert(realm, (AdvertiseInfo) first, cache);
            } else if (clazz.equals(CoercionUpdate.class)) {
                CoercionUpdateRealmProxy.insert(realm, (CoercionUpdate) first, cache);
            } else if (clazz.equals(PopupInfo.class)) {
                PopupInfoRealmProxy.insert(realm, (PopupInfo) first, cache);
            } else if (clazz.equals(BasicInfo.class)) {
                BasicInfoRealmProxy.insert(realm, (BasicInfo) first, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The remaining objects are taken to be of the first object's class
            if (iterator.hasNext()) {
                // The remaining objects go to the iterator overload of insert. The iterator has
                // already moved past the first element, so that element is not inserted twice.
                if (clazz.equals(CommonEventInfo.class)) {
                    CommonEventInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerLandingInfo.class)) {
                    BannerLandingInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerInfo.class)) {
                    BannerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdvertiseInfo.class)) {
                    AdvertiseInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CoercionUpdate.class)) {
                    CoercionUpdateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PopupInfo.class)) {
                    PopupInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BasicInfo.class)) {
                    BasicInfoRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns a constant true regardless of arguments or state.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }
}
