package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.weldedex.cymera.data.BasicInfo.BannerInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.l;
import io.realm.internal.m;
import io.realm.internal.n;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediatorsTest {
    static class Outside implements RealmModel {}

    private static Object mediator(String name) throws Exception {
        return Class.forName("io.realm." + name).getDeclaredConstructor().newInstance();
    }

    private static BannerInfo banner(int id) {
        BannerInfo banner = new BannerInfo();
        banner.id = id;
        banner.imageUrl = "http://127.0.0.1/" + id;
        return banner;
    }

    @Test
    public void defaultModuleRoutesEachModelToItsOwnProxy() throws Exception {
        m mediator = (m) mediator("DefaultRealmModuleMediator");
        Realm realm = new Realm("default-module");
        assertEquals(18, mediator.aHI().size());
        for (Class<? extends au> model : mediator.aHI()) {
            String table = "class_" + model.getSimpleName();
            assertEquals(table, mediator.p(model));
            assertEquals(table, mediator.aHH().get(model).className);
            assertEquals(table, mediator.a(model, new SharedRealm(), false).tableName);
            au created = mediator.a(model, realm, new n(), new c_2(table), false, Collections.emptyList());
            assertTrue(created instanceof l);
            assertSame(model, created.getClass().getSuperclass());

            au object = model.getDeclaredConstructor().newInstance();
            Map<au, l> cache = new HashMap<>();
            au copy = mediator.a(realm, object, false, cache);
            assertSame(created.getClass(), copy.getClass());
            assertSame(copy, mediator.a(realm, object, true, cache));
            // a managed proxy resolves to its model class
            mediator.a(realm, List.of(copy, object, model.getDeclaredConstructor().newInstance()));
            mediator.a(realm, copy, new HashMap<>());
            assertEquals(List.of(copy, object, realm.table(table).get(2), copy), realm.table(table));
        }
        BannerInfo copy = mediator.a(realm, banner(7), false, new HashMap<>());
        assertEquals(7, copy.id);
        assertEquals("http://127.0.0.1/7", copy.imageUrl);

        assertThrows(IllegalArgumentException.class, () -> mediator.p(Outside.class));
        assertThrows(IllegalArgumentException.class, () -> mediator.p(e.class));
        assertThrows(IllegalArgumentException.class, () -> mediator.a(realm, new Outside(), new HashMap<>()));
        mediator.a(realm, Collections.emptyList());
        assertEquals(4, realm.table("class_BannerInfo").size());
    }

    @Test
    public void basicInfoModuleRoutesEachModelToItsOwnProxy() throws Exception {
        RealmProxyMediator mediator = (RealmProxyMediator) mediator("BasicInfoModuleMediator");
        Realm realm = new Realm("basic-info-module");
        assertEquals(7, mediator.getModelClasses().size());
        for (Class<? extends RealmModel> model : mediator.getModelClasses()) {
            String table = "class_" + model.getSimpleName();
            assertEquals(table, mediator.getTableName(model));
            assertEquals(table, mediator.aHH().get(model).className);
            assertEquals(table, mediator.a(model, new SharedRealm(), false).tableName);
            RealmModel created = mediator.newInstance(model, realm, new Row(), new ColumnInfo(table), false, Collections.emptyList());
            assertTrue(created instanceof RealmObjectProxy);
            assertSame(model, created.getClass().getSuperclass());

            RealmModel object = model.getDeclaredConstructor().newInstance();
            Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
            RealmModel copy = mediator.copyOrUpdate(realm, object, false, cache);
            assertSame(created.getClass(), copy.getClass());
            assertSame(copy, mediator.copyOrUpdate(realm, object, true, cache));
            mediator.insertAll(realm, List.of(copy, object));
            mediator.insert(realm, copy, new HashMap<>());
            assertEquals(List.of(copy, object, copy), realm.table(table));
        }
        BannerInfo copy = mediator.copyOrUpdate(realm, banner(3), false, new HashMap<>());
        assertEquals(3, copy.id);

        assertThrows(IllegalArgumentException.class, () -> mediator.getTableName(Outside.class));
        assertThrows(IllegalArgumentException.class, () -> mediator.insert(realm, new Outside(), new HashMap<>()));
        assertThrows(NullPointerException.class, () -> mediator.getTableName(null));
        mediator.insertAll(realm, Collections.emptyList());
        assertEquals(3, realm.table("class_BannerInfo").size());
    }
}
