/*
 * Routes Realm's per-class work for twenty-two model types to their proxy classes. That work
 * covers copying an object into a Realm, building an unmanaged copy of a managed one, writing rows
 * directly through native table setters, creating column info and proxy instances, and converting
 * between a model class and its table name. Each method tests the class against a fixed chain of
 * equals checks and ends with BasicSectionsDataModel, throwing the library's missing-proxy
 * exception when nothing matches. Several types are handled inline, reading fields through
 * realmGet$ accessors and writing them with OsObjectBuilder or Table's native setters. The copy
 * and write paths share a caller-supplied cache map, so an object met twice in one graph maps to
 * one row. Proxy construction depends on the thread-local BaseRealm.objectContext being filled
 * just before the constructor runs and cleared right after.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import today.akhbarna.news.cache.entities.BasicSectionsDataModel;
import today.akhbarna.news.cache.entities.CategoryDataModel;
import today.akhbarna.news.cache.entities.ChannelItemDataModel;
import today.akhbarna.news.cache.entities.DicEntity;
import today.akhbarna.news.cache.entities.FavNewsDataModel;
import today.akhbarna.news.cache.entities.FavNewsStoredId;
import today.akhbarna.news.cache.entities.GeoLocationModel;
import today.akhbarna.news.cache.entities.LatestNewsDataModel;
import today.akhbarna.news.cache.entities.LiveChannelsDataModel;
import today.akhbarna.news.cache.entities.MainConfigsDataModel;
import today.akhbarna.news.cache.entities.NewsDetailsDataModel;
import today.akhbarna.news.cache.entities.NewsItemDataModel;
import today.akhbarna.news.cache.entities.ScreenDataModel;
import today.akhbarna.news.cache.entities.SearchKeywordDataModel;
import today.akhbarna.news.cache.entities.SearchListDataModel;
import today.akhbarna.news.cache.entities.SectionDataModel;
import today.akhbarna.news.cache.entities.SectionInfoDataModel;
import today.akhbarna.news.cache.entities.SourceDataModel;
import today.akhbarna.news.cache.entities.SourceProfileDataModel;
import today.akhbarna.news.cache.entities.SourcesDataModel;
import today.akhbarna.news.cache.entities.TopTrendingDataModel;
import today.akhbarna.news.cache.entities.VocsEntity;

/**
 * Marks this mediator as a Realm module. Each public method below overrides an operation of
 * RealmProxyMediator and picks its branch by the concrete model class, so adding a model type
 * means adding a branch to every one of these chains and to MODEL_CLASSES.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of twenty-two model classes this mediator serves. getModelClasses returns this
     * same instance on every call. It is filled once in the static block below and exposed only
     * through an unmodifiable view, so callers cannot add or remove types at run time.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The raw HashSet is sized 22. With the default load factor 0.75, a requested capacity of
        // 22 rounds up to a 32-slot table with a resize threshold of 24, so all twenty-two adds
        // below fit without a rehash.
        HashSet modelClasses = new HashSet<>(22);
        // A HashSet does not keep insertion order, so nothing should rely on iterating
        // MODEL_CLASSES in the order written here. Only membership and the set of members matter.
        modelClasses.add(VocsEntity.class);
        modelClasses.add(TopTrendingDataModel.class);
        modelClasses.add(SourcesDataModel.class);
        modelClasses.add(SourceProfileDataModel.class);
        modelClasses.add(SourceDataModel.class);
        modelClasses.add(SectionInfoDataModel.class);
        modelClasses.add(SectionDataModel.class);
        modelClasses.add(SearchListDataModel.class);
        modelClasses.add(SearchKeywordDataModel.class);
        modelClasses.add(ScreenDataModel.class);
        modelClasses.add(NewsItemDataModel.class);
        modelClasses.add(NewsDetailsDataModel.class);
        modelClasses.add(MainConfigsDataModel.class);
        modelClasses.add(LiveChannelsDataModel.class);
        modelClasses.add(LatestNewsDataModel.class);
        modelClasses.add(GeoLocationModel.class);
        modelClasses.add(FavNewsStoredId.class);
        modelClasses.add(FavNewsDataModel.class);
        modelClasses.add(DicEntity.class);
        modelClasses.add(ChannelItemDataModel.class);
        modelClasses.add(CategoryDataModel.class);
        modelClasses.add(BasicSectionsDataModel.class);
        // The unmodifiable wrapper is a read-only view over the local set. No reference to that
        // local set survives this block, so the contents of MODEL_CLASSES cannot change after
        // class initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    // Copies the object into the Realm, updating an existing row with the same primary key when update is set.
    @Override
    public final RealmModel a(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // Proxy instances are subclasses of their model class. For a managed object the superclass
        // therefore names the model type, while an unmanaged object is already an instance of the
        // model. Example: a managed TopTrendingDataModel arrives as its proxy class and resolves
        // to TopTrendingDataModel.class, which the branch below matches with equals.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // Types without inline handling are passed straight to their proxy's static c. The call
        // carries the Realm, the column info the Realm's schema holds for that class, the source
        // object cast to the model type, the update flag, the shared cache and the flags set. The
        // result is cast back through clazz so the caller gets the model type.
        if (clazz.equals(VocsEntity.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_VocsEntityRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_VocsEntityRealmProxy.VocsEntityColumnInfo) realm.schema.getColumnInfo(VocsEntity.class),
                    (VocsEntity) object, update, cache, flags));
        }
        // TopTrendingDataModel is copied inline, keyed on apiUrl. The steps run in this order:
        // reject or short-circuit objects that are already managed, reuse a cache hit, look up an
        // existing row when update is set, then either overwrite that row or insert a new one.
        // dataList items are handed to the NewsItemDataModel proxy.
        if (clazz.equals(TopTrendingDataModel.class)) {
            today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy.TopTrendingDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy.TopTrendingDataModelColumnInfo) realm.schema.getColumnInfo(TopTrendingDataModel.class);
            TopTrendingDataModel model = (TopTrendingDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy.expectedObjectSchemaInfo;
            // Frozen objects skip this block and are copied like unmanaged ones. A live proxy
            // bound to a Realm on another thread makes the call throw IllegalArgumentException. A
            // live proxy whose Realm has the same canonical path as the target is already stored
            // in that file, so it is returned as it is and nothing is written.
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // The cache maps each source object handled during this copy to the managed object
            // made for it. Reusing an entry here means an unmanaged instance reached twice in one
            // graph yields a single row, and the second visit writes nothing.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(model);
            if (cachedObject != null) {
                model = (TopTrendingDataModel) cachedObject;
            } else {
                boolean updateExisting;
                today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy realmObject;
                // With update set, the row is searched by apiUrl, and objKey -1 means no row has
                // that key. Example: update true with an apiUrl that is not yet stored gives
                // updateExisting false and realmObject null, so control falls to the insert path
                // below. update false skips the search entirely.
                if (update) {
                    Table table = realm.getTable(TopTrendingDataModel.class);
                    long objKey = table.findFirstString(columnInfo.apiUrlColKey, model.realmGet$apiUrl());
                    if (objKey == -1L) {
                        updateExisting = false;
                        realmObject = null;
                    } else {
                        // The thread-local context is filled with the Realm, the found row and the
                        // column info just before the proxy is constructed. The finally block
                        // clears it even if construction throws, so a later proxy construction on
                        // this thread cannot pick up this row. The proxy is cached under the
                        // source at once, before any child list is walked.
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            realmObject = new today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy();
                            cache.put(model, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                        updateExisting = update;
                    }
                } else {
                    realmObject = null;
                    updateExisting = update;
                }
                RealmSchema schema = realm.schema;
                // Overwrite path. The builder receives every field, the primary key included, and
                // updateExistingTopLevelObject writes them over the row that key matches. The list
                // column is always written, so a null dataList on the source stores an empty list
                // and drops whatever items the row held before.
                if (updateExisting) {
                    Table table = realm.getTable(TopTrendingDataModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.apiUrlColKey, model.realmGet$apiUrl());
                    builder.addInteger(columnInfo.dueToColKey, model.realmGet$dueTo());
                    builder.addInteger(columnInfo.lastUpdateColKey, model.realmGet$lastUpdate());
                    builder.addString(columnInfo.trendingTypeColKey, model.realmGet$trendingType());
                    // Children are gathered into a fresh, unmanaged RealmList that holds managed
                    // items. Each item is taken from the cache when present; otherwise it goes to
                    // the NewsItemDataModel proxy's c with update forced to true. The gathered
                    // list is then written to the row in one addObjectList call, in the same order
                    // as the source list.
                    RealmList<NewsItemDataModel> dataList = model.realmGet$dataList();
                    if (dataList != null) {
                        RealmList<NewsItemDataModel> managedList = new RealmList<>();
                        for (int i = 0; i < dataList.size(); i++) {
                            NewsItemDataModel item = dataList.get(i);
                            NewsItemDataModel cachedItem = (NewsItemDataModel) cache.get(item);
                            if (cachedItem == null) {
                                cachedItem = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.c(realm,
                                        (today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.NewsItemDataModelColumnInfo) schema.getColumnInfo(NewsItemDataModel.class),
                                        item, true, cache, flags);
                            }
                            managedList.add(cachedItem);
                        }
                        builder.addObjectList(columnInfo.dataListColKey, managedList);
                    } else {
                        builder.addObjectList(columnInfo.dataListColKey, new RealmList<NewsItemDataModel>());
                    }
                    // model switches from the caller's input to the proxy built for the matched
                    // row, so the return value is the managed object rather than the unmanaged
                    // argument.
                    builder.updateExistingTopLevelObject();
                    model = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    if (cachedCopy != null) {
                        model = (TopTrendingDataModel) cachedCopy;
                    } else {
                        // Insert path. Scalar fields go into the builder, and createNewObject adds
                        // the row. The dataList column is left out here and filled only after a
                        // proxy for the new row exists, through that proxy's own managed list.
                        Table table = realm.getTable(TopTrendingDataModel.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.apiUrlColKey, model.realmGet$apiUrl());
                        builder.addInteger(columnInfo.dueToColKey, model.realmGet$dueTo());
                        builder.addInteger(columnInfo.lastUpdateColKey, model.realmGet$lastUpdate());
                        builder.addString(columnInfo.trendingTypeColKey, model.realmGet$trendingType());
                        UncheckedRow row = builder.createNewObject();
                        // A proxy for the new row is built through the same thread-local context,
                        // which is then cleared. The proxy is cached under the source before any
                        // list item is processed, so later lookups of this source in the shared
                        // cache during the same copy return this row instead of creating another.
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(TopTrendingDataModel.class), false, Collections.emptyList());
                        today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy newObject = new today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy();
                        newObjectContext.clear();
                        cache.put(model, newObject);
                        // The new row's managed list is cleared and filled item by item in source
                        // order. Uncached children get the caller's update flag, not a forced
                        // true. Example: update true with an apiUrl that is not stored yet still
                        // copies each news item with update true. A null dataList leaves the new
                        // row's list as createNewObject made it.
                        RealmList<NewsItemDataModel> dataList = model.realmGet$dataList();
                        if (dataList != null) {
                            RealmList<NewsItemDataModel> managedList = newObject.realmGet$dataList();
                            managedList.clear();
                            for (int i = 0; i < dataList.size(); i++) {
                                NewsItemDataModel item = dataList.get(i);
                                NewsItemDataModel cachedItem = (NewsItemDataModel) cache.get(item);
                                if (cachedItem == null) {
                                    cachedItem = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.c(realm,
                                            (today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.NewsItemDataModelColumnInfo) schema.getColumnInfo(NewsItemDataModel.class),
                                            item, update, cache, flags);
                                }
                                managedList.add(cachedItem);
                            }
                        }
                        model = newObject;
                    }
                }
            }
            // Every path reaches this return with model holding a managed object: a cache hit, the
            // proxy of the overwritten row, or the proxy of the newly created row.
            return (RealmModel) clazz.cast(model);
        }
        // SourcesDataModel runs the same steps as TopTrendingDataModel and is also keyed on
        // apiUrl. It has dueTo and lastUpdate as scalars and a sections list whose items go to the
        // SectionDataModel proxy instead of news items.
        if (clazz.equals(SourcesDataModel.class)) {
            today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy.SourcesDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy.SourcesDataModelColumnInfo) realm.schema.getColumnInfo(SourcesDataModel.class);
            SourcesDataModel model = (SourcesDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy.expectedObjectSchemaInfo;
            // The ownership checks are the same as above: an object bound to a Realm on another
            // thread throws, and an object already in a Realm at the same canonical path is
            // returned without copying.
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(model);
            if (cachedObject != null) {
                model = (SourcesDataModel) cachedObject;
            } else {
                boolean updateExisting;
                today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy realmObject;
                // An apiUrl match turns the copy into an overwrite of that row; objKey -1 means a
                // new row will be inserted. When update is false no search happens and the copy
                // always inserts.
                if (update) {
                    Table table = realm.getTable(SourcesDataModel.class);
                    long objKey = table.findFirstString(columnInfo.apiUrlColKey, model.realmGet$apiUrl());
                    if (objKey == -1L) {
                        updateExisting = false;
                        realmObject = null;
                    } else {
                        // The context is filled around the proxy construction only and cleared in
                        // finally. Caching realmObject here, before the sections are walked, makes
                        // later lookups of this source during the copy return the matched row.
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            realmObject = new today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy();
                            cache.put(model, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                        updateExisting = update;
                    }
                } else {
                    realmObject = null;
                    updateExisting = update;
                }
                RealmSchema schema = realm.schema;
                // Overwrite path: apiUrl, dueTo, lastUpdate and the whole sections list are
                // written to the matched row. A null sections field stores an empty list,
                // replacing any sections the row held.
                if (updateExisting) {
                    Table table = realm.getTable(SourcesDataModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.apiUrlColKey, model.realmGet$apiUrl());
                    builder.addInteger(columnInfo.dueToColKey, model.realmGet$dueTo());
                    builder.addInteger(columnInfo.lastUpdateColKey, model.realmGet$lastUpdate());
                    RealmList<SectionDataModel> sections = model.realmGet$sections();
                    if (sections != null) {
                        RealmList<SectionDataModel> managedList = new RealmList<>();
                        // Each section is taken from the cache first and otherwise copied through
                        // the SectionDataModel proxy's c with update true. managedList keeps the
                        // source order index by index, and the list is written as a whole after
                        // the loop.
                        for (int i = 0; i < sections.size(); i++) {
                            SectionDataModel item = sections.get(i);
                            SectionDataModel cachedItem = (SectionDataModel) cache.get(item);
                            if (cachedItem == null) {
                                cachedItem = today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.c(realm,
                                        (today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.SectionDataModelColumnInfo) schema.getColumnInfo(SectionDataModel.class),
                                        item, true, cache, flags);
                            }
                            managedList.add(cachedItem);
                        }
                        builder.addObjectList(columnInfo.sectionsColKey, managedList);
                    } else {
                        builder.addObjectList(columnInfo.sectionsColKey, new RealmList<SectionDataModel>());
                    }
                    builder.updateExistingTopLevelObject();
                    model = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    if (cachedCopy != null) {
                        model = (SourcesDataModel) cachedCopy;
                    } else {
                        // Insert path: the row is created from the three scalars first, and
                        // sections are filled afterwards through the new proxy's own list.
                        Table table = realm.getTable(SourcesDataModel.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.apiUrlColKey, model.realmGet$apiUrl());
                        builder.addInteger(columnInfo.dueToColKey, model.realmGet$dueTo());
                        builder.addInteger(columnInfo.lastUpdateColKey, model.realmGet$lastUpdate());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(SourcesDataModel.class), false, Collections.emptyList());
                        today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy newObject = new today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy();
                        newObjectContext.clear();
                        // The new proxy is cached before the loop, so later lookups of this source
                        // in the shared cache during the same copy return the new row rather than
                        // triggering a second insert.
                        cache.put(model, newObject);
                        RealmList<SectionDataModel> sections = model.realmGet$sections();
                        if (sections != null) {
                            RealmList<SectionDataModel> managedList = newObject.realmGet$sections();
                            managedList.clear();
                            // Uncached sections are copied with the caller's update flag. Example:
                            // update true and a missing parent row still copy each section with
                            // update true.
                            for (int i = 0; i < sections.size(); i++) {
                                SectionDataModel item = sections.get(i);
                                SectionDataModel cachedItem = (SectionDataModel) cache.get(item);
                                if (cachedItem == null) {
                                    cachedItem = today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.c(realm,
                                            (today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.SectionDataModelColumnInfo) schema.getColumnInfo(SectionDataModel.class),
                                            item, update, cache, flags);
                                }
                                managedList.add(cachedItem);
                            }
                        }
                        model = newObject;
                    }
                }
            }
            return (RealmModel) clazz.cast(model);
        }
        // SourceProfileDataModel is keyed on apiUrl. It carries dueTo, lastUpdate, pageCount,
        // currentPage, sourceId, five source strings, followers, a data list of news items and a
        // selected flag. Its cache test is written as cachedObject == null, with the hit handled
        // in the final else; the result matches the other inline branches.
        if (clazz.equals(SourceProfileDataModel.class)) {
            today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy.SourceProfileDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy.SourceProfileDataModelColumnInfo) realm.schema.getColumnInfo(SourceProfileDataModel.class);
            SourceProfileDataModel model = (SourceProfileDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(model);
            if (cachedObject == null) {
                boolean updateExisting;
                today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy realmObject;
                // With update set, the row matching apiUrl is located; objKey -1 sends the copy to
                // the insert path. Without update no search is made.
                if (update) {
                    Table table = realm.getTable(SourceProfileDataModel.class);
                    long objKey = table.findFirstString(columnInfo.apiUrlColKey, model.realmGet$apiUrl());
                    if (objKey == -1L) {
                        updateExisting = false;
                        realmObject = null;
                    } else {
                        // The thread-local context is set only around the proxy constructor and
                        // cleared in finally, and the proxy is cached before any list work.
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            realmObject = new today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy();
                            cache.put(model, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                        updateExisting = update;
                    }
                } else {
                    realmObject = null;
                    updateExisting = update;
                }
                RealmSchema schema = realm.schema;
                // Overwrite path: every scalar, the data list and selected are written to the
                // matched row. managedList is assigned in both arms below, so a null data list
                // still writes an empty list to the data column before selected is added.
                if (updateExisting) {
                    Table table = realm.getTable(SourceProfileDataModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.apiUrlColKey, model.realmGet$apiUrl());
                    builder.addInteger(columnInfo.dueToColKey, model.realmGet$dueTo());
                    builder.addInteger(columnInfo.lastUpdateColKey, model.realmGet$lastUpdate());
                    builder.addInteger(columnInfo.pageCountColKey, model.realmGet$pageCount());
                    builder.addInteger(columnInfo.currentPageColKey, model.realmGet$currentPage());
                    builder.addInteger(columnInfo.sourceIdColKey, model.realmGet$sourceId());
                    builder.addString(columnInfo.sourceTitleColKey, model.realmGet$sourceTitle());
                    builder.addString(columnInfo.sourceDescriptionColKey, model.realmGet$sourceDescription());
                    builder.addString(columnInfo.sourceImageUrlColKey, model.realmGet$sourceImageUrl());
                    builder.addString(columnInfo.sourceProfileUrlColKey, model.realmGet$sourceProfileUrl());
                    builder.addString(columnInfo.siteUrlColKey, model.realmGet$siteUrl());
                    builder.addInteger(columnInfo.followersColKey, model.realmGet$followers());
                    RealmList<NewsItemDataModel> data = model.realmGet$data();
                    RealmList<NewsItemDataModel> managedList;
                    if (data != null) {
                        managedList = new RealmList<>();
                        // Each data item comes from the cache if present, otherwise from the
                        // NewsItemDataModel proxy's c with update true; the list keeps the source
                        // order.
                        for (int i = 0; i < data.size(); i++) {
                            NewsItemDataModel item = data.get(i);
                            NewsItemDataModel cachedItem = (NewsItemDataModel) cache.get(item);
                            if (cachedItem == null) {
                                cachedItem = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.c(realm,
                                        (today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.NewsItemDataModelColumnInfo) schema.getColumnInfo(NewsItemDataModel.class),
                                        item, true, cache, flags);
                            }
                            managedList.add(cachedItem);
                        }
                    } else {
                        managedList = new RealmList<>();
                    }
                    builder.addObjectList(columnInfo.dataColKey, managedList);
                    builder.addBoolean(columnInfo.selectedColKey, model.realmGet$selected());
                    builder.updateExistingTopLevelObject();
                    model = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    if (cachedCopy != null) {
                        model = (SourceProfileDataModel) cachedCopy;
                    } else {
                        // Insert path: selected goes in with the scalars, since only the data list
                        // waits until the proxy for the new row exists.
                        Table table = realm.getTable(SourceProfileDataModel.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.apiUrlColKey, model.realmGet$apiUrl());
                        builder.addInteger(columnInfo.dueToColKey, model.realmGet$dueTo());
                        builder.addInteger(columnInfo.lastUpdateColKey, model.realmGet$lastUpdate());
                        builder.addInteger(columnInfo.pageCountColKey, model.realmGet$pageCount());
                        builder.addInteger(columnInfo.currentPageColKey, model.realmGet$currentPage());
                        builder.addInteger(columnInfo.sourceIdColKey, model.realmGet$sourceId());
                        builder.addString(columnInfo.sourceTitleColKey, model.realmGet$sourceTitle());
                        builder.addString(columnInfo.sourceDescriptionColKey, model.realmGet$sourceDescription());
                        builder.addString(columnInfo.sourceImageUrlColKey, model.realmGet$sourceImageUrl());
                        builder.addString(columnInfo.sourceProfileUrlColKey, model.realmGet$sourceProfileUrl());
                        builder.addString(columnInfo.siteUrlColKey, model.realmGet$siteUrl());
                        builder.addInteger(columnInfo.followersColKey, model.realmGet$followers());
                        builder.addBoolean(columnInfo.selectedColKey, model.realmGet$selected());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(SourceProfileDataModel.class), false, Collections.emptyList());
                        today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy newObject = new today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy();
                        newObjectContext.clear();
                        cache.put(model, newObject);
                        // The new row's data list is cleared and filled in source order. Uncached
                        // items are copied with the caller's update flag.
                        RealmList<NewsItemDataModel> data = model.realmGet$data();
                        if (data != null) {
                            RealmList<NewsItemDataModel> managedList = newObject.realmGet$data();
                            managedList.clear();
                            for (int i = 0; i < data.size(); i++) {
                                NewsItemDataModel item = data.get(i);
                                NewsItemDataModel cachedItem = (NewsItemDataModel) cache.get(item);
                                if (cachedItem == null) {
                                    cachedItem = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.c(realm,
                                            (today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.NewsItemDataModelColumnInfo) schema.getColumnInfo(NewsItemDataModel.class),
                                            item, update, cache, flags);
                                }
                                managedList.add(cachedItem);
                            }
                        }
                        model = newObject;
                    }
                }
            } else {
                // A cache hit returns the managed object already produced for this source earlier
                // in the same copy, and nothing is written.
                model = (SourceProfileDataModel) cachedObject;
            }
            return (RealmModel) clazz.cast(model);
        }
        // SourceDataModel, SectionInfoDataModel and SectionDataModel are delegated to their
        // proxies' c in the same way as VocsEntity, each with its own column info from
        // realm.schema.
        if (clazz.equals(SourceDataModel.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_SourceDataModelRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_SourceDataModelRealmProxy.SourceDataModelColumnInfo) realm.schema.getColumnInfo(SourceDataModel.class),
                    (SourceDataModel) object, update, cache, flags));
        }
        if (clazz.equals(SectionInfoDataModel.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_SectionInfoDataModelRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_SectionInfoDataModelRealmProxy.SectionInfoDataModelColumnInfo) realm.schema.getColumnInfo(SectionInfoDataModel.class),
                    (SectionInfoDataModel) object, update, cache, flags));
        }
        if (clazz.equals(SectionDataModel.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.SectionDataModelColumnInfo) realm.schema.getColumnInfo(SectionDataModel.class),
                    (SectionDataModel) object, update, cache, flags));
        }
        // SearchListDataModel runs the TopTrendingDataModel steps without trendingType: apiUrl is
        // the key, dueTo and lastUpdate are the scalars, and dataList holds news items.
        if (clazz.equals(SearchListDataModel.class)) {
            today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy.SearchListDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy.SearchListDataModelColumnInfo) realm.schema.getColumnInfo(SearchListDataModel.class);
            SearchListDataModel model = (SearchListDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(model);
            if (cachedObject != null) {
                model = (SearchListDataModel) cachedObject;
            } else {
                boolean updateExisting;
                today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy realmObject;
                // With update set, the row with this apiUrl is looked up; -1 means none exists and
                // the copy inserts instead.
                if (update) {
                    Table table = realm.getTable(SearchListDataModel.class);
                    long objKey = table.findFirstString(columnInfo.apiUrlColKey, model.realmGet$apiUrl());
                    if (objKey == -1L) {
                        updateExisting = false;
                        realmObject = null;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            realmObject = new today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy();
                            cache.put(model, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                        updateExisting = update;
                    }
                } else {
                    realmObject = null;
                    updateExisting = update;
                }
                RealmSchema schema = realm.schema;
                // Overwrite path: the key, both scalars and the full dataList are written to the
                // matched row. A null dataList writes an empty list, clearing the old items.
                if (updateExisting) {
                    Table table = realm.getTable(SearchListDataModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.apiUrlColKey, model.realmGet$apiUrl());
                    builder.addInteger(columnInfo.dueToColKey, model.realmGet$dueTo());
                    builder.addInteger(columnInfo.lastUpdateColKey, model.realmGet$lastUpdate());
                    RealmList<NewsItemDataModel> dataList = model.realmGet$dataList();
                    if (dataList != null) {
                        RealmList<NewsItemDataModel> managedList = new RealmList<>();
                        // Items are taken from the cache or copied through the NewsItemDataModel
                        // proxy's c with update true, preserving order.
                        for (int i = 0; i < dataList.size(); i++) {
                            NewsItemDataModel item = dataList.get(i);
                            NewsItemDataModel cachedItem = (NewsItemDataModel) cache.get(item);
                            if (cachedItem == null) {
                                cachedItem = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.c(realm,
                                        (today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.NewsItemDataModelColumnInfo) schema.getColumnInfo(NewsItemDataModel.class),
                                        item, true, cache, flags);
                            }
                            managedList.add(cachedItem);
                        }
                        builder.addObjectList(columnInfo.dataListColKey, managedList);
                    } else {
                        builder.addObjectList(columnInfo.dataListColKey, new RealmList<NewsItemDataModel>());
                    }
                    builder.updateExistingTopLevelObject();
                    model = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    if (cachedCopy != null) {
                        model = (SearchListDataModel) cachedCopy;
                    } else {
                        // Insert path: the row is made from the scalars, then the proxy is built
                        // and cached before dataList is filled through its managed list.
                        Table table = realm.getTable(SearchListDataModel.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.apiUrlColKey, model.realmGet$apiUrl());
                        builder.addInteger(columnInfo.dueToColKey, model.realmGet$dueTo());
                        builder.addInteger(columnInfo.lastUpdateColKey, model.realmGet$lastUpdate());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(SearchListDataModel.class), false, Collections.emptyList());
                        today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy newObject = new today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy();
                        newObjectContext.clear();
                        cache.put(model, newObject);
                        RealmList<NewsItemDataModel> dataList = model.realmGet$dataList();
                        if (dataList != null) {
                            RealmList<NewsItemDataModel> managedList = newObject.realmGet$dataList();
                            managedList.clear();
                            // Uncached items are copied with the caller's update flag and appended
                            // in source order.
                            for (int i = 0; i < dataList.size(); i++) {
                                NewsItemDataModel item = dataList.get(i);
                                NewsItemDataModel cachedItem = (NewsItemDataModel) cache.get(item);
                                if (cachedItem == null) {
                                    cachedItem = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.c(realm,
                                            (today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.NewsItemDataModelColumnInfo) schema.getColumnInfo(NewsItemDataModel.class),
                                            item, update, cache, flags);
                                }
                                managedList.add(cachedItem);
                            }
                        }
                        model = newObject;
                    }
                }
            }
            return (RealmModel) clazz.cast(model);
        }
        // SearchKeywordDataModel has one field, Keyword, which is also the lookup key. An
        // overwrite therefore rewrites only the key itself, and a new row needs no list handling.
        if (clazz.equals(SearchKeywordDataModel.class)) {
            today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy.SearchKeywordDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy.SearchKeywordDataModelColumnInfo) realm.schema.getColumnInfo(SearchKeywordDataModel.class);
            SearchKeywordDataModel model = (SearchKeywordDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(model);
            if (cachedObject != null) {
                model = (SearchKeywordDataModel) cachedObject;
            } else {
                // Here updateExisting starts as update and is cleared when no row has the keyword.
                // Example: update true with a keyword absent from the table leaves realmObject
                // null and updateExisting false, so a new row is created. update false leaves
                // realmObject null without a search.
                boolean updateExisting = update;
                today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy realmObject;
                if (updateExisting) {
                    Table table = realm.getTable(SearchKeywordDataModel.class);
                    long objKey = table.findFirstString(columnInfo.KeywordColKey, model.realmGet$Keyword());
                    if (objKey == -1L) {
                        realmObject = null;
                        updateExisting = false;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            realmObject = new today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy();
                            cache.put(model, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    realmObject = null;
                }
                // Overwriting writes the same Keyword back to the matched row. The practical
                // effect is that the existing row's proxy is returned instead of a second row
                // being inserted.
                if (updateExisting) {
                    Table table = realm.getTable(SearchKeywordDataModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.KeywordColKey, model.realmGet$Keyword());
                    builder.updateExistingTopLevelObject();
                    model = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    if (cachedCopy != null) {
                        model = (SearchKeywordDataModel) cachedCopy;
                    } else {
                        // A new row is made from the keyword alone. The proxy gets its state from
                        // the thread-local context set just here and cleared right after
                        // construction.
                        Table table = realm.getTable(SearchKeywordDataModel.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.KeywordColKey, model.realmGet$Keyword());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, realm.schema.getColumnInfo(SearchKeywordDataModel.class), false,
                                Collections.emptyList());
                        today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy newObject = new today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy();
                        newObjectContext.clear();
                        cache.put(model, newObject);
                        model = newObject;
                    }
                }
            }
            return (RealmModel) clazz.cast(model);
        }
        // ScreenDataModel and NewsItemDataModel are delegated to their proxies' c with their own
        // column info, the update flag, the cache and the flags.
        if (clazz.equals(ScreenDataModel.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_ScreenDataModelRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_ScreenDataModelRealmProxy.ScreenDataModelColumnInfo) realm.schema.getColumnInfo(ScreenDataModel.class),
                    (ScreenDataModel) object, update, cache, flags));
        }
        if (clazz.equals(NewsItemDataModel.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.NewsItemDataModelColumnInfo) realm.schema.getColumnInfo(NewsItemDataModel.class),
                    (NewsItemDataModel) object, update, cache, flags));
        }
        // NewsDetailsDataModel is keyed on id rather than apiUrl. It holds text fields, source
        // fields, a datets number, an isFavorite integer, a related list of news items and two
        // social-media card strings.
        if (clazz.equals(NewsDetailsDataModel.class)) {
            today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy.NewsDetailsDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy.NewsDetailsDataModelColumnInfo) realm.schema.getColumnInfo(NewsDetailsDataModel.class);
            NewsDetailsDataModel model = (NewsDetailsDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(model);
            if (cachedObject != null) {
                model = (NewsDetailsDataModel) cachedObject;
            } else {
                boolean updateExisting;
                today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy realmObject;
                // With update set, a row whose id equals the source's id is overwritten; objKey -1
                // means no match, and a new row is created.
                if (update) {
                    Table table = realm.getTable(NewsDetailsDataModel.class);
                    long objKey = table.findFirstString(columnInfo.idColKey, model.realmGet$id());
                    if (objKey == -1L) {
                        updateExisting = false;
                        realmObject = null;
                    } else {
                        // As in the other inline branches, the context is filled only for the
                        // constructor call and cleared in finally, and the matched proxy is cached
                        // before related is walked.
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            realmObject = new today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy();
                            cache.put(model, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                        updateExisting = update;
                    }
                } else {
                    realmObject = null;
                    updateExisting = update;
                }
                RealmSchema schema = realm.schema;
                // Overwrite path: scalars are written first, then related, then the two card
                // strings, all over the row matched by id. A null related list still writes an
                // empty list, dropping the old related items.
                if (updateExisting) {
                    Table table = realm.getTable(NewsDetailsDataModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.idColKey, model.realmGet$id());
                    builder.addString(columnInfo.bodyColKey, model.realmGet$body());
                    builder.addString(columnInfo.rVideoColKey, model.realmGet$rVideo());
                    builder.addInteger(columnInfo.sourceIdColKey, model.realmGet$sourceId());
                    builder.addString(columnInfo.sourceTitleColKey, model.realmGet$sourceTitle());
                    builder.addString(columnInfo.sourceImageUrlColKey, model.realmGet$sourceImageUrl());
                    builder.addString(columnInfo.titleColKey, model.realmGet$title());
                    builder.addString(columnInfo.dateColKey, model.realmGet$date());
                    builder.addString(columnInfo.imageUrlColKey, model.realmGet$imageUrl());
                    builder.addString(columnInfo.urlColKey, model.realmGet$url());
                    builder.addInteger(columnInfo.datetsColKey, model.realmGet$datets());
                    builder.addString(columnInfo.rImagesColKey, model.realmGet$rImages());
                    builder.addString(columnInfo.imagesCaptionsColKey, model.realmGet$imagesCaptions());
                    builder.addInteger(columnInfo.isFavoriteColKey, model.realmGet$isFavorite());
                    RealmList<NewsItemDataModel> related = model.realmGet$related();
                    RealmList<NewsItemDataModel> managedList;
                    if (related != null) {
                        managedList = new RealmList<>();
                        // related items are taken from the cache when present and are otherwise
                        // copied through the NewsItemDataModel proxy's c with update true, keeping
                        // source order.
                        for (int i = 0; i < related.size(); i++) {
                            NewsItemDataModel item = related.get(i);
                            NewsItemDataModel cachedItem = (NewsItemDataModel) cache.get(item);
                            if (cachedItem == null) {
                                cachedItem = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.c(realm,
                                        (today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.NewsItemDataModelColumnInfo) schema.getColumnInfo(NewsItemDataModel.class),
                                        item, true, cache, flags);
                            }
                            managedList.add(cachedItem);
                        }
                    } else {
                        managedList = new RealmList<>();
                    }
                    builder.addObjectList(columnInfo.relatedColKey, managedList);
                    builder.addString(columnInfo.socialMediaCardsColKey, model.realmGet$socialMediaCards());
                    builder.addString(columnInfo.SocialMediaEmbeddedCardColKey, model.realmGet$SocialMediaEmbeddedCard());
                    builder.updateExistingTopLevelObject();
                    model = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    if (cachedCopy != null) {
                        model = (NewsDetailsDataModel) cachedCopy;
                    } else {
                        // Insert path: all string and integer fields, the two card strings
                        // included, go into the builder. related is filled only after the proxy is
                        // created and cached.
                        Table table = realm.getTable(NewsDetailsDataModel.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.idColKey, model.realmGet$id());
                        builder.addString(columnInfo.bodyColKey, model.realmGet$body());
                        builder.addString(columnInfo.rVideoColKey, model.realmGet$rVideo());
                        builder.addInteger(columnInfo.sourceIdColKey, model.realmGet$sourceId());
                        builder.addString(columnInfo.sourceTitleColKey, model.realmGet$sourceTitle());
                        builder.addString(columnInfo.sourceImageUrlColKey, model.realmGet$sourceImageUrl());
                        builder.addString(columnInfo.titleColKey, model.realmGet$title());
                        builder.addString(columnInfo.dateColKey, model.realmGet$date());
                        builder.addString(columnInfo.imageUrlColKey, model.realmGet$imageUrl());
                        builder.addString(columnInfo.urlColKey, model.realmGet$url());
                        builder.addInteger(columnInfo.datetsColKey, model.realmGet$datets());
                        builder.addString(columnInfo.rImagesColKey, model.realmGet$rImages());
                        builder.addString(columnInfo.imagesCaptionsColKey, model.realmGet$imagesCaptions());
                        builder.addInteger(columnInfo.isFavoriteColKey, model.realmGet$isFavorite());
                        builder.addString(columnInfo.socialMediaCardsColKey, model.realmGet$socialMediaCards());
                        builder.addString(columnInfo.SocialMediaEmbeddedCardColKey, model.realmGet$SocialMediaEmbeddedCard());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(NewsDetailsDataModel.class), false, Collections.emptyList());
                        today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy newObject = new today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy();
                        newObjectContext.clear();
                        cache.put(model, newObject);
                        // related is written into the new row's own list, copying each uncached
                        // item with the caller's update flag, in source order.
                        RealmList<NewsItemDataModel> related = model.realmGet$related();
                        if (related != null) {
                            RealmList<NewsItemDataModel> managedList = newObject.realmGet$related();
                            managedList.clear();
                            for (int i = 0; i < related.size(); i++) {
                                NewsItemDataModel item = related.get(i);
                                NewsItemDataModel cachedItem = (NewsItemDataModel) cache.get(item);
                                if (cachedItem == null) {
                                    cachedItem = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.c(realm,
                                            (today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.NewsItemDataModelColumnInfo) schema.getColumnInfo(NewsItemDataModel.class),
                                            item, update, cache, flags);
                                }
                                managedList.add(cachedItem);
                            }
                        }
                        model = newObject;
                    }
                }
            }
            return (RealmModel) clazz.cast(model);
        }
        // MainConfigsDataModel, LiveChannelsDataModel and LatestNewsDataModel are delegated to
        // their proxies' c with their own column info.
        if (clazz.equals(MainConfigsDataModel.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_MainConfigsDataModelRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_MainConfigsDataModelRealmProxy.MainConfigsDataModelColumnInfo) realm.schema.getColumnInfo(MainConfigsDataModel.class),
                    (MainConfigsDataModel) object, update, cache, flags));
        }
        if (clazz.equals(LiveChannelsDataModel.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_LiveChannelsDataModelRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_LiveChannelsDataModelRealmProxy.LiveChannelsDataModelColumnInfo) realm.schema.getColumnInfo(LiveChannelsDataModel.class),
                    (LiveChannelsDataModel) object, update, cache, flags));
        }
        if (clazz.equals(LatestNewsDataModel.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_LatestNewsDataModelRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_LatestNewsDataModelRealmProxy.LatestNewsDataModelColumnInfo) realm.schema.getColumnInfo(LatestNewsDataModel.class),
                    (LatestNewsDataModel) object, update, cache, flags));
        }
        // GeoLocationModel has no key lookup here. The update flag is not consulted, so every copy
        // that misses the cache inserts a fresh row holding ip and the three country fields.
        if (clazz.equals(GeoLocationModel.class)) {
            today_akhbarna_news_cache_entities_GeoLocationModelRealmProxy.GeoLocationModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_GeoLocationModelRealmProxy.GeoLocationModelColumnInfo) realm.schema.getColumnInfo(GeoLocationModel.class);
            GeoLocationModel model = (GeoLocationModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_GeoLocationModelRealmProxy.expectedObjectSchemaInfo;
            // The ownership checks match the other branches: another thread's object throws, and
            // an object already stored at the same canonical path is returned as is.
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(model);
            if (cachedObject != null) {
                model = (GeoLocationModel) cachedObject;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                if (cachedCopy != null) {
                    model = (GeoLocationModel) cachedCopy;
                } else {
                    // The builder collects ip, country_code2, country_code3 and country_name, and
                    // createNewObject adds the row in one call. There are no list columns to fill
                    // afterwards.
                    Table table = realm.getTable(GeoLocationModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.ipColKey, model.realmGet$ip());
                    builder.addString(columnInfo.country_code2ColKey, model.realmGet$country_code2());
                    builder.addString(columnInfo.country_code3ColKey, model.realmGet$country_code3());
                    builder.addString(columnInfo.country_nameColKey, model.realmGet$country_name());
                    UncheckedRow row = builder.createNewObject();
                    // The proxy is built over the new row through the thread-local context, the
                    // context is cleared, and the proxy is cached under the source.
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                    newObjectContext.set(realm, row, realm.schema.getColumnInfo(GeoLocationModel.class), false,
                            Collections.emptyList());
                    today_akhbarna_news_cache_entities_GeoLocationModelRealmProxy newObject = new today_akhbarna_news_cache_entities_GeoLocationModelRealmProxy();
                    newObjectContext.clear();
                    cache.put(model, newObject);
                    model = newObject;
                }
            }
            return (RealmModel) clazz.cast(model);
        }
        // FavNewsStoredId is handed to its proxy's c without the update argument, unlike the
        // neighbouring branches; only the Realm, column info, object, cache and flags are passed.
        if (clazz.equals(FavNewsStoredId.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_FavNewsStoredIdRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_FavNewsStoredIdRealmProxy.FavNewsStoredIdColumnInfo) realm.schema.getColumnInfo(FavNewsStoredId.class),
                    (FavNewsStoredId) object, cache, flags));
        }
        // FavNewsDataModel, DicEntity, ChannelItemDataModel and CategoryDataModel are delegated to
        // their proxies' c with the update flag.
        if (clazz.equals(FavNewsDataModel.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_FavNewsDataModelRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_FavNewsDataModelRealmProxy.FavNewsDataModelColumnInfo) realm.schema.getColumnInfo(FavNewsDataModel.class),
                    (FavNewsDataModel) object, update, cache, flags));
        }
        if (clazz.equals(DicEntity.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_DicEntityRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_DicEntityRealmProxy.DicEntityColumnInfo) realm.schema.getColumnInfo(DicEntity.class),
                    (DicEntity) object, update, cache, flags));
        }
        if (clazz.equals(ChannelItemDataModel.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_ChannelItemDataModelRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_ChannelItemDataModelRealmProxy.ChannelItemDataModelColumnInfo) realm.schema.getColumnInfo(ChannelItemDataModel.class),
                    (ChannelItemDataModel) object, update, cache, flags));
        }
        if (clazz.equals(CategoryDataModel.class)) {
            return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_CategoryDataModelRealmProxy.c(realm,
                    (today_akhbarna_news_cache_entities_CategoryDataModelRealmProxy.CategoryDataModelColumnInfo) realm.schema.getColumnInfo(CategoryDataModel.class),
                    (CategoryDataModel) object, update, cache, flags));
        }
        // BasicSectionsDataModel is the last known type. A class that reaches this test without
        // matching it is not in this module, and the missing-proxy exception is thrown for it.
        if (!clazz.equals(BasicSectionsDataModel.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return (RealmModel) clazz.cast(today_akhbarna_news_cache_entities_BasicSectionsDataModelRealmProxy.c(realm,
                (today_akhbarna_news_cache_entities_BasicSectionsDataModelRealmProxy.BasicSectionsDataModelColumnInfo) realm.schema.getColumnInfo(BasicSectionsDataModel.class),
                (BasicSectionsDataModel) object, update, cache, flags));
    }

    /**
     * Builds the column-key table for a model class by calling that proxy's ColumnInfo constructor
     * with the schema info passed in. A null class throws NullPointerException before any
     * comparison. A class matching none of the twenty-two branches throws the missing-proxy
     * exception at the end.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Branches compare with equals, so only the exact model class matches. A proxy subclass
        // passed here falls through every test to the exception.
        if (clazz.equals(VocsEntity.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_VocsEntityRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_VocsEntityRealmProxy.VocsEntityColumnInfo(schemaInfo);
        }
        if (clazz.equals(TopTrendingDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy.TopTrendingDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(SourcesDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy.SourcesDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(SourceProfileDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy.SourceProfileDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(SourceDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_SourceDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_SourceDataModelRealmProxy.SourceDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(SectionInfoDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_SectionInfoDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_SectionInfoDataModelRealmProxy.SectionInfoDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(SectionDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.SectionDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(SearchListDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy.SearchListDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(SearchKeywordDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy.SearchKeywordDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(ScreenDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_ScreenDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_ScreenDataModelRealmProxy.ScreenDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(NewsItemDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.NewsItemDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(NewsDetailsDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy.NewsDetailsDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(MainConfigsDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_MainConfigsDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_MainConfigsDataModelRealmProxy.MainConfigsDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(LiveChannelsDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_LiveChannelsDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_LiveChannelsDataModelRealmProxy.LiveChannelsDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(LatestNewsDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_LatestNewsDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_LatestNewsDataModelRealmProxy.LatestNewsDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(GeoLocationModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_GeoLocationModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_GeoLocationModelRealmProxy.GeoLocationModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(FavNewsStoredId.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_FavNewsStoredIdRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_FavNewsStoredIdRealmProxy.FavNewsStoredIdColumnInfo(schemaInfo);
        }
        if (clazz.equals(FavNewsDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_FavNewsDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_FavNewsDataModelRealmProxy.FavNewsDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(DicEntity.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_DicEntityRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_DicEntityRealmProxy.DicEntityColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChannelItemDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_ChannelItemDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_ChannelItemDataModelRealmProxy.ChannelItemDataModelColumnInfo(schemaInfo);
        }
        if (clazz.equals(CategoryDataModel.class)) {
            OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_CategoryDataModelRealmProxy.expectedObjectSchemaInfo;
            return new today_akhbarna_news_cache_entities_CategoryDataModelRealmProxy.CategoryDataModelColumnInfo(schemaInfo);
        }
        // Reaching this point with anything other than BasicSectionsDataModel means the class is
        // not part of this module.
        if (!clazz.equals(BasicSectionsDataModel.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        OsObjectSchemaInfo expectedInfo = today_akhbarna_news_cache_entities_BasicSectionsDataModelRealmProxy.expectedObjectSchemaInfo;
        return new today_akhbarna_news_cache_entities_BasicSectionsDataModelRealmProxy.BasicSectionsDataModelColumnInfo(schemaInfo);
    }

    // Builds an unmanaged copy of a managed object.
    @Override
    public final RealmModel c(RealmModel object, HashMap cache) {
        // The superclass is taken without an instanceof test, so the argument is expected to be a
        // managed proxy whose superclass names the model type. An unmanaged model instance would
        // resolve to its own parent class and most likely end at the missing-proxy exception.
        Class superclass = object.getClass().getSuperclass();
        // Types without inline handling go to their proxy's static d with depth 0, marking this
        // object as the top of the copy, and share the cache map.
        if (superclass.equals(VocsEntity.class)) {
            return (RealmModel) superclass.cast(today_akhbarna_news_cache_entities_VocsEntityRealmProxy.d((VocsEntity) object, 0, cache));
        }
        // TopTrendingDataModel is detached inline. The cache holds CacheData entries that pair an
        // unmanaged object with the smallest depth it was produced at. This top-level call always
        // registers its entry at depth 0 or lowers an existing one to 0.
        if (superclass.equals(TopTrendingDataModel.class)) {
            today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxyInterface source = (TopTrendingDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            TopTrendingDataModel unmanagedObject;
            // On the first visit a new unmanaged object is registered at depth 0 before any field
            // is set, so a lookup of the same source in this cache during the copy finds the
            // object under construction.
            if (cachedObject == null) {
                unmanagedObject = new TopTrendingDataModel();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else {
                // A hit at depth 0 or less was already filled as a top-level copy and is returned
                // untouched. A hit from a deeper level, for example minDepth 1 left by an earlier
                // list traversal, is reused but refilled below and lowered to 0.
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) superclass.cast((TopTrendingDataModel) cachedObject.object);
                }
                unmanagedObject = (TopTrendingDataModel) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // Scalars are copied through the proxy's accessors, which read from the managed row.
            unmanagedObject.realmSet$apiUrl(source.realmGet$apiUrl());
            unmanagedObject.realmSet$dueTo(source.realmGet$dueTo());
            unmanagedObject.realmSet$lastUpdate(source.realmGet$lastUpdate());
            unmanagedObject.realmSet$trendingType(source.realmGet$trendingType());
            // dataList is replaced by a new unmanaged list attached before it is filled. Each
            // element goes to the NewsItemDataModel proxy's d with depth 1, one level below this
            // object, and is appended in order. The size is read once before the loop. Example: a
            // managed list of 3 items yields a 3-element unmanaged list in the same order.
            RealmList<NewsItemDataModel> managedList = source.realmGet$dataList();
            RealmList<NewsItemDataModel> unmanagedList = new RealmList<>();
            unmanagedObject.realmSet$dataList(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.d(managedList.get(i), 1, cache));
            }
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        // SourcesDataModel is detached inline with the same depth rule: a depth-0 hit is returned
        // as is, and a deeper hit is refilled and lowered to 0.
        if (superclass.equals(SourcesDataModel.class)) {
            today_akhbarna_news_cache_entities_SourcesDataModelRealmProxyInterface source = (SourcesDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            SourcesDataModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SourcesDataModel();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) superclass.cast((SourcesDataModel) cachedObject.object);
                }
                unmanagedObject = (SourcesDataModel) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // The three scalars are copied first; sections is then rebuilt as an unmanaged list,
            // each element passed to the SectionDataModel proxy's d at depth 1.
            unmanagedObject.realmSet$apiUrl(source.realmGet$apiUrl());
            unmanagedObject.realmSet$dueTo(source.realmGet$dueTo());
            unmanagedObject.realmSet$lastUpdate(source.realmGet$lastUpdate());
            RealmList<SectionDataModel> managedList = source.realmGet$sections();
            RealmList<SectionDataModel> unmanagedList = new RealmList<>();
            unmanagedObject.realmSet$sections(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.d(managedList.get(i), 1, cache));
            }
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        // SourceProfileDataModel is detached inline. Its scalars are copied, the data list is
        // rebuilt through the NewsItemDataModel proxy at depth 1, and selected is copied last.
        if (superclass.equals(SourceProfileDataModel.class)) {
            today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxyInterface source = (SourceProfileDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            SourceProfileDataModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SourceProfileDataModel();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else {
                // A depth-0 hit means this source was already copied as a top-level object in this
                // call tree, so the same unmanaged instance is returned and nothing is re-read
                // from the row.
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) superclass.cast((SourceProfileDataModel) cachedObject.object);
                }
                unmanagedObject = (SourceProfileDataModel) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            unmanagedObject.realmSet$apiUrl(source.realmGet$apiUrl());
            unmanagedObject.realmSet$dueTo(source.realmGet$dueTo());
            unmanagedObject.realmSet$lastUpdate(source.realmGet$lastUpdate());
            unmanagedObject.realmSet$pageCount(source.realmGet$pageCount());
            unmanagedObject.realmSet$currentPage(source.realmGet$currentPage());
            unmanagedObject.realmSet$sourceId(source.realmGet$sourceId());
            unmanagedObject.realmSet$sourceTitle(source.realmGet$sourceTitle());
            unmanagedObject.realmSet$sourceDescription(source.realmGet$sourceDescription());
            unmanagedObject.realmSet$sourceImageUrl(source.realmGet$sourceImageUrl());
            unmanagedObject.realmSet$sourceProfileUrl(source.realmGet$sourceProfileUrl());
            unmanagedObject.realmSet$siteUrl(source.realmGet$siteUrl());
            unmanagedObject.realmSet$followers(source.realmGet$followers());
            // The unmanaged data list is attached before it is filled, then filled in managed
            // order, one element per index.
            RealmList<NewsItemDataModel> managedList = source.realmGet$data();
            RealmList<NewsItemDataModel> unmanagedList = new RealmList<>();
            unmanagedObject.realmSet$data(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.d(managedList.get(i), 1, cache));
            }
            unmanagedObject.realmSet$selected(source.realmGet$selected());
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        // SourceDataModel, SectionInfoDataModel and SectionDataModel go to their proxies' d at
        // depth 0 with the shared cache.
        if (superclass.equals(SourceDataModel.class)) {
            return (RealmModel) superclass.cast(today_akhbarna_news_cache_entities_SourceDataModelRealmProxy.d((SourceDataModel) object, 0, cache));
        }
        if (superclass.equals(SectionInfoDataModel.class)) {
            return (RealmModel) superclass.cast(today_akhbarna_news_cache_entities_SectionInfoDataModelRealmProxy.d((SectionInfoDataModel) object, 0, cache));
        }
        if (superclass.equals(SectionDataModel.class)) {
            return (RealmModel) superclass.cast(today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.d((SectionDataModel) object, 0, cache));
        }
        // SearchListDataModel is detached inline: apiUrl, dueTo and lastUpdate are copied, and
        // dataList is rebuilt through the NewsItemDataModel proxy at depth 1.
        if (superclass.equals(SearchListDataModel.class)) {
            today_akhbarna_news_cache_entities_SearchListDataModelRealmProxyInterface source = (SearchListDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            SearchListDataModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SearchListDataModel();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else {
                // A depth-0 hit returns the existing unmanaged copy; any other hit is refilled and
                // its minDepth set to 0.
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) superclass.cast((SearchListDataModel) cachedObject.object);
                }
                unmanagedObject = (SearchListDataModel) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            unmanagedObject.realmSet$apiUrl(source.realmGet$apiUrl());
            unmanagedObject.realmSet$dueTo(source.realmGet$dueTo());
            unmanagedObject.realmSet$lastUpdate(source.realmGet$lastUpdate());
            RealmList<NewsItemDataModel> managedList = source.realmGet$dataList();
            RealmList<NewsItemDataModel> unmanagedList = new RealmList<>();
            unmanagedObject.realmSet$dataList(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.d(managedList.get(i), 1, cache));
            }
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        // SearchKeywordDataModel copies only Keyword. The field is set inside both arms of the
        // cache test rather than after it, with the same outcome as the other branches: a fresh or
        // upgraded entry receives Keyword, and a depth-0 hit is returned unchanged.
        if (superclass.equals(SearchKeywordDataModel.class)) {
            today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxyInterface source = (SearchKeywordDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            SearchKeywordDataModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SearchKeywordDataModel();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
                Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                unmanagedObject.realmSet$Keyword(source.realmGet$Keyword());
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) superclass.cast((SearchKeywordDataModel) cachedObject.object);
                }
                unmanagedObject = (SearchKeywordDataModel) cachedObject.object;
                cachedObject.minDepth = 0;
                Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                unmanagedObject.realmSet$Keyword(source.realmGet$Keyword());
            }
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        // ScreenDataModel and NewsItemDataModel go to their proxies' d at depth 0.
        if (superclass.equals(ScreenDataModel.class)) {
            return (RealmModel) superclass.cast(today_akhbarna_news_cache_entities_ScreenDataModelRealmProxy.d((ScreenDataModel) object, 0, cache));
        }
        if (superclass.equals(NewsItemDataModel.class)) {
            return (RealmModel) superclass.cast(today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.d((NewsItemDataModel) object, 0, cache));
        }
        // NewsDetailsDataModel is detached inline: scalars first, then related rebuilt through the
        // NewsItemDataModel proxy at depth 1, then the two card strings.
        if (superclass.equals(NewsDetailsDataModel.class)) {
            today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxyInterface source = (NewsDetailsDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            NewsDetailsDataModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new NewsDetailsDataModel();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else {
                // As elsewhere, a hit already at depth 0 is returned directly, and a deeper hit is
                // reused, lowered to 0 and refilled.
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) superclass.cast((NewsDetailsDataModel) cachedObject.object);
                }
                unmanagedObject = (NewsDetailsDataModel) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            unmanagedObject.realmSet$id(source.realmGet$id());
            unmanagedObject.realmSet$body(source.realmGet$body());
            unmanagedObject.realmSet$rVideo(source.realmGet$rVideo());
            unmanagedObject.realmSet$sourceId(source.realmGet$sourceId());
            unmanagedObject.realmSet$sourceTitle(source.realmGet$sourceTitle());
            unmanagedObject.realmSet$sourceImageUrl(source.realmGet$sourceImageUrl());
            unmanagedObject.realmSet$title(source.realmGet$title());
            unmanagedObject.realmSet$date(source.realmGet$date());
            unmanagedObject.realmSet$imageUrl(source.realmGet$imageUrl());
            unmanagedObject.realmSet$url(source.realmGet$url());
            unmanagedObject.realmSet$datets(source.realmGet$datets());
            unmanagedObject.realmSet$rImages(source.realmGet$rImages());
            unmanagedObject.realmSet$imagesCaptions(source.realmGet$imagesCaptions());
            unmanagedObject.realmSet$isFavorite(source.realmGet$isFavorite());
            // related becomes a new unmanaged list attached before filling; the loop bound is read
            // once from the managed list.
            RealmList<NewsItemDataModel> managedList = source.realmGet$related();
            RealmList<NewsItemDataModel> unmanagedList = new RealmList<>();
            unmanagedObject.realmSet$related(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.d(managedList.get(i), 1, cache));
            }
            unmanagedObject.realmSet$socialMediaCards(source.realmGet$socialMediaCards());
            unmanagedObject.realmSet$SocialMediaEmbeddedCard(source.realmGet$SocialMediaEmbeddedCard());
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        // MainConfigsDataModel is detached inline with three child lists, each rebuilt as an
        // unmanaged list at depth 1: screens through the ScreenDataModel proxy, globalConfigs
        // through DicEntity and vocs through VocsEntity. version is copied with the other scalars.
        if (superclass.equals(MainConfigsDataModel.class)) {
            today_akhbarna_news_cache_entities_MainConfigsDataModelRealmProxyInterface source = (MainConfigsDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_MainConfigsDataModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            MainConfigsDataModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new MainConfigsDataModel();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else {
                // A depth-0 hit short-circuits before any of the three lists is touched, so a
                // second top-level request for the same source in one cache costs nothing.
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) superclass.cast((MainConfigsDataModel) cachedObject.object);
                }
                unmanagedObject = (MainConfigsDataModel) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            unmanagedObject.realmSet$apiUrl(source.realmGet$apiUrl());
            unmanagedObject.realmSet$dueTo(source.realmGet$dueTo());
            unmanagedObject.realmSet$lastUpdated(source.realmGet$lastUpdated());
            unmanagedObject.realmSet$version(source.realmGet$version());
            // Each list is attached to the unmanaged object before it is filled, and each has its
            // own size counter read once. Example: 2 screens, 5 configs and 0 vocs give lists of
            // those sizes in managed order.
            RealmList<ScreenDataModel> managedScreens = source.realmGet$screens();
            RealmList<ScreenDataModel> unmanagedScreens = new RealmList<>();
            unmanagedObject.realmSet$screens(unmanagedScreens);
            int screensSize = managedScreens.size();
            for (int i = 0; i < screensSize; i++) {
                unmanagedScreens.add(today_akhbarna_news_cache_entities_ScreenDataModelRealmProxy.d(managedScreens.get(i), 1, cache));
            }
            RealmList<DicEntity> managedConfigs = source.realmGet$globalConfigs();
            RealmList<DicEntity> unmanagedConfigs = new RealmList<>();
            unmanagedObject.realmSet$globalConfigs(unmanagedConfigs);
            int configsSize = managedConfigs.size();
            for (int i = 0; i < configsSize; i++) {
                unmanagedConfigs.add(today_akhbarna_news_cache_entities_DicEntityRealmProxy.d(managedConfigs.get(i), 1, cache));
            }
            RealmList<VocsEntity> managedVocs = source.realmGet$vocs();
            RealmList<VocsEntity> unmanagedVocs = new RealmList<>();
            unmanagedObject.realmSet$vocs(unmanagedVocs);
            int vocsSize = managedVocs.size();
            for (int i = 0; i < vocsSize; i++) {
                unmanagedVocs.add(today_akhbarna_news_cache_entities_VocsEntityRealmProxy.d(managedVocs.get(i), 1, cache));
            }
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        // LiveChannelsDataModel is detached inline: apiUrl, dueTo and lastUpdate, then dataList
        // rebuilt through the ChannelItemDataModel proxy at depth 1.
        if (superclass.equals(LiveChannelsDataModel.class)) {
            today_akhbarna_news_cache_entities_LiveChannelsDataModelRealmProxyInterface source = (LiveChannelsDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_LiveChannelsDataModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            LiveChannelsDataModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new LiveChannelsDataModel();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) superclass.cast((LiveChannelsDataModel) cachedObject.object);
                }
                unmanagedObject = (LiveChannelsDataModel) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            unmanagedObject.realmSet$apiUrl(source.realmGet$apiUrl());
            unmanagedObject.realmSet$dueTo(source.realmGet$dueTo());
            unmanagedObject.realmSet$lastUpdate(source.realmGet$lastUpdate());
            // The channel list is attached empty and filled in managed order, one d call per
            // element.
            RealmList<ChannelItemDataModel> managedList = source.realmGet$dataList();
            RealmList<ChannelItemDataModel> unmanagedList = new RealmList<>();
            unmanagedObject.realmSet$dataList(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(today_akhbarna_news_cache_entities_ChannelItemDataModelRealmProxy.d(managedList.get(i), 1, cache));
            }
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        // LatestNewsDataModel is detached inline, adding pageCount to the usual scalars, with
        // dataList rebuilt through the NewsItemDataModel proxy at depth 1.
        if (superclass.equals(LatestNewsDataModel.class)) {
            today_akhbarna_news_cache_entities_LatestNewsDataModelRealmProxyInterface source = (LatestNewsDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_LatestNewsDataModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            LatestNewsDataModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new LatestNewsDataModel();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) superclass.cast((LatestNewsDataModel) cachedObject.object);
                }
                unmanagedObject = (LatestNewsDataModel) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            unmanagedObject.realmSet$apiUrl(source.realmGet$apiUrl());
            unmanagedObject.realmSet$dueTo(source.realmGet$dueTo());
            unmanagedObject.realmSet$lastUpdate(source.realmGet$lastUpdate());
            unmanagedObject.realmSet$pageCount(source.realmGet$pageCount());
            // The unmanaged list mirrors the managed list element by element; its size is read
            // once before the loop.
            RealmList<NewsItemDataModel> managedList = source.realmGet$dataList();
            RealmList<NewsItemDataModel> unmanagedList = new RealmList<>();
            unmanagedObject.realmSet$dataList(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.d(managedList.get(i), 1, cache));
            }
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        // GeoLocationModel is detached inline with its four strings only; there are no lists, so
        // depth matters only for the cache test.
        if (superclass.equals(GeoLocationModel.class)) {
            today_akhbarna_news_cache_entities_GeoLocationModelRealmProxyInterface source = (GeoLocationModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_GeoLocationModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            GeoLocationModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new GeoLocationModel();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else {
                // A depth-0 hit returns the earlier copy; otherwise the four strings are read
                // again from the row.
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) superclass.cast((GeoLocationModel) cachedObject.object);
                }
                unmanagedObject = (GeoLocationModel) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            unmanagedObject.realmSet$ip(source.realmGet$ip());
            unmanagedObject.realmSet$country_code2(source.realmGet$country_code2());
            unmanagedObject.realmSet$country_code3(source.realmGet$country_code3());
            unmanagedObject.realmSet$country_name(source.realmGet$country_name());
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        // FavNewsStoredId holds a list of strings. A fresh RealmList is set and filled with addAll
        // from the managed list, so the unmanaged object owns a separate list holding the same
        // string values.
        if (superclass.equals(FavNewsStoredId.class)) {
            today_akhbarna_news_cache_entities_FavNewsStoredIdRealmProxyInterface source = (FavNewsStoredId) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_FavNewsStoredIdRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            FavNewsStoredId unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new FavNewsStoredId();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else {
                // Same depth rule as the other inline branches: only a deeper earlier entry is
                // refilled.
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) superclass.cast((FavNewsStoredId) cachedObject.object);
                }
                unmanagedObject = (FavNewsStoredId) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            unmanagedObject.realmSet$favNewsList(new RealmList<>());
            unmanagedObject.realmGet$favNewsList().addAll(source.realmGet$favNewsList());
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        // FavNewsDataModel is detached inline: the four scalars, then dataList rebuilt through the
        // NewsItemDataModel proxy at depth 1.
        if (superclass.equals(FavNewsDataModel.class)) {
            today_akhbarna_news_cache_entities_FavNewsDataModelRealmProxyInterface source = (FavNewsDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_FavNewsDataModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            FavNewsDataModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new FavNewsDataModel();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) superclass.cast((FavNewsDataModel) cachedObject.object);
                }
                unmanagedObject = (FavNewsDataModel) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            unmanagedObject.realmSet$apiUrl(source.realmGet$apiUrl());
            unmanagedObject.realmSet$dueTo(source.realmGet$dueTo());
            unmanagedObject.realmSet$lastUpdate(source.realmGet$lastUpdate());
            unmanagedObject.realmSet$pageCount(source.realmGet$pageCount());
            // Each managed news item is turned into an unmanaged one and appended in index order;
            // a managed list of 0 items leaves an empty unmanaged list set.
            RealmList<NewsItemDataModel> managedList = source.realmGet$dataList();
            RealmList<NewsItemDataModel> unmanagedList = new RealmList<>();
            unmanagedObject.realmSet$dataList(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.d(managedList.get(i), 1, cache));
            }
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        // DicEntity, ChannelItemDataModel and CategoryDataModel go to their proxies' d at depth 0.
        if (superclass.equals(DicEntity.class)) {
            return (RealmModel) superclass.cast(today_akhbarna_news_cache_entities_DicEntityRealmProxy.d((DicEntity) object, 0, cache));
        }
        if (superclass.equals(ChannelItemDataModel.class)) {
            return (RealmModel) superclass.cast(today_akhbarna_news_cache_entities_ChannelItemDataModelRealmProxy.d((ChannelItemDataModel) object, 0, cache));
        }
        if (superclass.equals(CategoryDataModel.class)) {
            return (RealmModel) superclass.cast(today_akhbarna_news_cache_entities_CategoryDataModelRealmProxy.d((CategoryDataModel) object, 0, cache));
        }
        // Any superclass other than BasicSectionsDataModel at this point is outside the module and
        // throws the missing-proxy exception. BasicSectionsDataModel itself is detached inline
        // below.
        if (!superclass.equals(BasicSectionsDataModel.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        today_akhbarna_news_cache_entities_BasicSectionsDataModelRealmProxyInterface source = (BasicSectionsDataModel) object;
        OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_BasicSectionsDataModelRealmProxy.expectedObjectSchemaInfo;
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
        BasicSectionsDataModel unmanagedObject;
        // The same cache protocol applies: register a new unmanaged object at depth 0, return a
        // depth-0 hit as is, or reuse a deeper hit after lowering it to 0.
        if (cachedObject == null) {
            unmanagedObject = new BasicSectionsDataModel();
            cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            if (cachedObject.minDepth <= 0) {
                return (RealmModel) superclass.cast((BasicSectionsDataModel) cachedObject.object);
            }
            unmanagedObject = (BasicSectionsDataModel) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
        unmanagedObject.realmSet$apiUrl(source.realmGet$apiUrl());
        unmanagedObject.realmSet$dueTo(source.realmGet$dueTo());
        unmanagedObject.realmSet$lastUpdate(source.realmGet$lastUpdate());
        // sections is rebuilt as an unmanaged list, each element passed to the
        // SectionInfoDataModel proxy's d at depth 1, one level below this object.
        RealmList<SectionInfoDataModel> managedList = source.realmGet$sections();
        RealmList<SectionInfoDataModel> unmanagedList = new RealmList<>();
        unmanagedObject.realmSet$sections(unmanagedList);
        int size = managedList.size();
        for (int i = 0; i < size; i++) {
            unmanagedList.add(today_akhbarna_news_cache_entities_SectionInfoDataModelRealmProxy.d(managedList.get(i), 1, cache));
        }
        return (RealmModel) superclass.cast(unmanagedObject);
    }

    /**
     * Maps a table's class name back to its model class by exact, case-sensitive comparison. An
     * unknown name throws RealmException with the name in the message. Example:
     * "NewsItemDataModel" returns NewsItemDataModel.class, while "newsItemDataModel" fails. The
     * strings match those j returns, so j followed by this method gives back the original class.
     */
    @Override
    public final Class<? extends RealmModel> d(String className) {
        // The || short-circuits, so isEmpty is never called on null. Both a null and an empty name
        // throw NullPointerException before any comparison is made.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (className.equals("VocsEntity")) {
            return VocsEntity.class;
        }
        if (className.equals("TopTrendingDataModel")) {
            return TopTrendingDataModel.class;
        }
        if (className.equals("SourcesDataModel")) {
            return SourcesDataModel.class;
        }
        if (className.equals("SourceProfileDataModel")) {
            return SourceProfileDataModel.class;
        }
        if (className.equals("SourceDataModel")) {
            return SourceDataModel.class;
        }
        if (className.equals("SectionInfoDataModel")) {
            return SectionInfoDataModel.class;
        }
        if (className.equals("SectionDataModel")) {
            return SectionDataModel.class;
        }
        if (className.equals("SearchListDataModel")) {
            return SearchListDataModel.class;
        }
        if (className.equals("SearchKeywordDataModel")) {
            return SearchKeywordDataModel.class;
        }
        if (className.equals("ScreenDataModel")) {
            return ScreenDataModel.class;
        }
        if (className.equals("NewsItemDataModel")) {
            return NewsItemDataModel.class;
        }
        if (className.equals("NewsDetailsDataModel")) {
            return NewsDetailsDataModel.class;
        }
        if (className.equals("MainConfigsDataModel")) {
            return MainConfigsDataModel.class;
        }
        if (className.equals("LiveChannelsDataModel")) {
            return LiveChannelsDataModel.class;
        }
        if (className.equals("LatestNewsDataModel")) {
            return LatestNewsDataModel.class;
        }
        if (className.equals("GeoLocationModel")) {
            return GeoLocationModel.class;
        }
        if (className.equals("FavNewsStoredId")) {
            return FavNewsStoredId.class;
        }
        if (className.equals("FavNewsDataModel")) {
            return FavNewsDataModel.class;
        }
        if (className.equals("DicEntity")) {
            return DicEntity.class;
        }
        if (className.equals("ChannelItemDataModel")) {
            return ChannelItemDataModel.class;
        }
        if (className.equals("CategoryDataModel")) {
            return CategoryDataModel.class;
        }
        // Every known name has been tried by this point, so any other string is reported as not
        // part of this Realm's schema.
        if (!className.equals("BasicSectionsDataModel")) {
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
        return BasicSectionsDataModel.class;
    }

    /**
     * Builds a new map on every call, from each of the twenty-two model classes to its proxy's
     * expectedObjectSchemaInfo. A capacity of 22 with load factor 0.75 gives a 32-slot table with
     * threshold 24, so the twenty-two puts never rehash. Each caller gets its own mutable map, and
     * changing it does not affect later calls.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        HashMap infoMap = new HashMap<>(22);
        infoMap.put(VocsEntity.class, today_akhbarna_news_cache_entities_VocsEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(TopTrendingDataModel.class, today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(SourcesDataModel.class, today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(SourceProfileDataModel.class, today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(SourceDataModel.class, today_akhbarna_news_cache_entities_SourceDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(SectionInfoDataModel.class, today_akhbarna_news_cache_entities_SectionInfoDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(SectionDataModel.class, today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(SearchListDataModel.class, today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(SearchKeywordDataModel.class, today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ScreenDataModel.class, today_akhbarna_news_cache_entities_ScreenDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(NewsItemDataModel.class, today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(NewsDetailsDataModel.class, today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(MainConfigsDataModel.class, today_akhbarna_news_cache_entities_MainConfigsDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(LiveChannelsDataModel.class, today_akhbarna_news_cache_entities_LiveChannelsDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(LatestNewsDataModel.class, today_akhbarna_news_cache_entities_LatestNewsDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GeoLocationModel.class, today_akhbarna_news_cache_entities_GeoLocationModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(FavNewsStoredId.class, today_akhbarna_news_cache_entities_FavNewsStoredIdRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(FavNewsDataModel.class, today_akhbarna_news_cache_entities_FavNewsDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(DicEntity.class, today_akhbarna_news_cache_entities_DicEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ChannelItemDataModel.class, today_akhbarna_news_cache_entities_ChannelItemDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(CategoryDataModel.class, today_akhbarna_news_cache_entities_CategoryDataModelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(BasicSectionsDataModel.class, today_akhbarna_news_cache_entities_BasicSectionsDataModelRealmProxy.expectedObjectSchemaInfo);
        return infoMap;
    }

    // Writes the object into its table, reusing the row with the same primary key, and returns the row's object key.
    @Override
    public final long l(Realm realm, RealmModel object, HashMap cache) {
        // The model type is resolved as in the copy method: the superclass for a proxy, the
        // object's own class otherwise. Types without inline code are passed to their proxy's
        // static e with the Realm, the object and the cache, and its return value is the row key.
        Class superclass;
        if (object instanceof RealmObjectProxy) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        if (superclass.equals(VocsEntity.class)) {
            return today_akhbarna_news_cache_entities_VocsEntityRealmProxy.e(realm, (VocsEntity) object, cache);
        }
        // TopTrendingDataModel is written inline with native setters on the table pointer, without
        // building proxy objects. The row is found or created by apiUrl, its key is cached, the
        // scalars are set, and dataList is synced to the stored list.
        if (superclass.equals(TopTrendingDataModel.class)) {
            TopTrendingDataModel model = (TopTrendingDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy.expectedObjectSchemaInfo;
            // A live proxy already stored in a Realm at the same canonical path needs no write,
            // and its existing row key is returned. No thread check is made on this path. Frozen
            // objects fall through and are written like unmanaged ones.
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
            Table table = realm.getTable(TopTrendingDataModel.class);
            long tableNativePtr = table.nativeTableRefPtr;
            today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy.TopTrendingDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy.TopTrendingDataModelColumnInfo) realm.schema.getColumnInfo(TopTrendingDataModel.class);
            long pkColumnKey = columnInfo.apiUrlColKey;
            String primaryKeyValue = model.realmGet$apiUrl();
            long objKey;
            // A null apiUrl skips the search, so objKey stays -1 and a row is created with a null
            // primary key. Otherwise nativeFindFirstString returns the matching row's key or -1.
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                // createRowWithPrimaryKey adds the row with its key already in place, so the key
                // column is not written again by any setter below.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The row key is cached before list items are processed. Later lookups of this model
            // in the same cache return this key, and list items are read from the cache as Long
            // keys, not as objects.
            cache.put(model, objKey);
            // Scalars are written on every call, whether the row was found or created, so a found
            // row has its old values replaced.
            Table.nativeSetLong(tableNativePtr, columnInfo.dueToColKey, objKey, model.realmGet$dueTo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColKey, objKey, model.realmGet$lastUpdate(), false);
            // A null string is written as an explicit null, so a reused row does not keep its
            // previous trendingType.
            String trendingType = model.realmGet$trendingType();
            if (trendingType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trendingTypeColKey, objKey, trendingType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trendingTypeColKey, objKey, false);
            }
            // List sync: when the source list and the stored list have the same length, each slot
            // is overwritten in place with setRow; otherwise the stored list is emptied and
            // rebuilt with addRow. Example: 3 source items against 3 stored gives three setRow
            // calls; against 5 stored, removeAll and then three addRow calls. A null source list
            // always takes the rebuild branch and leaves the stored list empty.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.dataListColKey);
            RealmList<NewsItemDataModel> dataList = model.realmGet$dataList();
            if (dataList != null && dataList.size() == osList.size()) {
                int size = dataList.size();
                for (int i = 0; i < size; i++) {
                    NewsItemDataModel item = dataList.get(i);
                    // Items already written in this pass have their row key in the cache. For
                    // others the NewsItemDataModel proxy's e is called, and its returned key is
                    // what the list slot receives.
                    Long itemKey = (Long) cache.get(item);
                    if (itemKey == null) {
                        itemKey = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.e(realm, item, cache);
                    }
                    osList.setRow(i, itemKey);
                }
            } else {
                osList.removeAll();
                if (dataList != null) {
                    for (NewsItemDataModel item : dataList) {
                        Long itemKey = (Long) cache.get(item);
                        if (itemKey == null) {
                            itemKey = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.e(realm, item, cache);
                        }
                        osList.addRow(itemKey);
                    }
                }
            }
            return objKey;
        }
        // SourcesDataModel is written the same way, keyed on apiUrl, with dueTo and lastUpdate as
        // longs and sections synced as a list.
        if (superclass.equals(SourcesDataModel.class)) {
            SourcesDataModel model = (SourcesDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy.expectedObjectSchemaInfo;
            // An object already stored at the same canonical path returns its current row key
            // without writing anything.
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
            Table table = realm.getTable(SourcesDataModel.class);
            long tableNativePtr = table.nativeTableRefPtr;
            today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy.SourcesDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy.SourcesDataModelColumnInfo) realm.schema.getColumnInfo(SourcesDataModel.class);
            long pkColumnKey = columnInfo.apiUrlColKey;
            String primaryKeyValue = model.realmGet$apiUrl();
            long objKey;
            // A null apiUrl goes straight to row creation with a null key; otherwise an existing
            // row is reused.
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Caching the key before the sections are written lets later lookups of this model
            // during the same pass reuse this row.
            cache.put(model, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dueToColKey, objKey, model.realmGet$dueTo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColKey, objKey, model.realmGet$lastUpdate(), false);
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionsColKey);
            RealmList<SectionDataModel> sections = model.realmGet$sections();
            // Equal lengths overwrite sections slot by slot; any difference, or a null list,
            // empties the stored list and appends the source sections in order. Uncached sections
            // get their key from the SectionDataModel proxy's e.
            if (sections != null && sections.size() == osList.size()) {
                int size = sections.size();
                for (int i = 0; i < size; i++) {
                    SectionDataModel item = sections.get(i);
                    Long itemKey = (Long) cache.get(item);
                    if (itemKey == null) {
                        itemKey = today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.e(realm, item, cache);
                    }
                    osList.setRow(i, itemKey);
                }
            } else {
                osList.removeAll();
                if (sections != null) {
                    for (SectionDataModel item : sections) {
                        Long itemKey = (Long) cache.get(item);
                        if (itemKey == null) {
                            itemKey = today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.e(realm, item, cache);
                        }
                        osList.addRow(itemKey);
                    }
                }
            }
            return objKey;
        }
        // SourceProfileDataModel is written inline: five long columns, five nullable strings,
        // followers, the data list and finally the selected boolean, on a row found or created by
        // apiUrl.
        if (superclass.equals(SourceProfileDataModel.class)) {
            SourceProfileDataModel model = (SourceProfileDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
            Table table = realm.getTable(SourceProfileDataModel.class);
            long tableNativePtr = table.nativeTableRefPtr;
            today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy.SourceProfileDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy.SourceProfileDataModelColumnInfo) realm.schema.getColumnInfo(SourceProfileDataModel.class);
            long pkColumnKey = columnInfo.apiUrlColKey;
            String primaryKeyValue = model.realmGet$apiUrl();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(model, objKey);
            // Longs are written unconditionally, replacing any earlier values on a reused row.
            Table.nativeSetLong(tableNativePtr, columnInfo.dueToColKey, objKey, model.realmGet$dueTo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColKey, objKey, model.realmGet$lastUpdate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pageCountColKey, objKey, model.realmGet$pageCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentPageColKey, objKey, model.realmGet$currentPage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sourceIdColKey, objKey, model.realmGet$sourceId(), false);
            // Each nullable string is written as a value or as an explicit null, so a reused row
            // never keeps a stale title, description or URL.
            String sourceTitle = model.realmGet$sourceTitle();
            if (sourceTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceTitleColKey, objKey, sourceTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceTitleColKey, objKey, false);
            }
            String sourceDescription = model.realmGet$sourceDescription();
            if (sourceDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceDescriptionColKey, objKey, sourceDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceDescriptionColKey, objKey, false);
            }
            String sourceImageUrl = model.realmGet$sourceImageUrl();
            if (sourceImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceImageUrlColKey, objKey, sourceImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceImageUrlColKey, objKey, false);
            }
            String sourceProfileUrl = model.realmGet$sourceProfileUrl();
            if (sourceProfileUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceProfileUrlColKey, objKey, sourceProfileUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceProfileUrlColKey, objKey, false);
            }
            String siteUrl = model.realmGet$siteUrl();
            if (siteUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.siteUrlColKey, objKey, siteUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.siteUrlColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.followersColKey, objKey, model.realmGet$followers(), false);
            // The data list follows the same rule: overwrite in place when the lengths match,
            // otherwise clear and rebuild. Example: 4 stored items and 2 source items lead to
            // removeAll and two addRow calls.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.dataColKey);
            RealmList<NewsItemDataModel> data = model.realmGet$data();
            if (data != null && data.size() == osList.size()) {
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    NewsItemDataModel item = data.get(i);
                    Long itemKey = (Long) cache.get(item);
                    if (itemKey == null) {
                        itemKey = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.e(realm, item, cache);
                    }
                    osList.setRow(i, itemKey);
                }
            } else {
                osList.removeAll();
                if (data != null) {
                    for (NewsItemDataModel item : data) {
                        Long itemKey = (Long) cache.get(item);
                        if (itemKey == null) {
                            itemKey = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.e(realm, item, cache);
                        }
                        osList.addRow(itemKey);
                    }
                }
            }
            // selected is written after the list with nativeSetBoolean, on the same row key.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, objKey, model.realmGet$selected(), false);
            return objKey;
        }
        // SourceDataModel, SectionInfoDataModel and SectionDataModel are written by their proxies'
        // e, whose returned key is passed back to the caller.
        if (superclass.equals(SourceDataModel.class)) {
            return today_akhbarna_news_cache_entities_SourceDataModelRealmProxy.e(realm, (SourceDataModel) object, cache);
        }
        if (superclass.equals(SectionInfoDataModel.class)) {
            return today_akhbarna_news_cache_entities_SectionInfoDataModelRealmProxy.e(realm, (SectionInfoDataModel) object, cache);
        }
        if (superclass.equals(SectionDataModel.class)) {
            return today_akhbarna_news_cache_entities_SectionDataModelRealmProxy.e(realm, (SectionDataModel) object, cache);
        }
        // SearchListDataModel is written inline like SourcesDataModel, keyed on apiUrl, with
        // dueTo, lastUpdate and a dataList of news items.
        if (superclass.equals(SearchListDataModel.class)) {
            SearchListDataModel model = (SearchListDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
            Table table = realm.getTable(SearchListDataModel.class);
            long tableNativePtr = table.nativeTableRefPtr;
            today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy.SearchListDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy.SearchListDataModelColumnInfo) realm.schema.getColumnInfo(SearchListDataModel.class);
            long pkColumnKey = columnInfo.apiUrlColKey;
            String primaryKeyValue = model.realmGet$apiUrl();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(model, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dueToColKey, objKey, model.realmGet$dueTo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColKey, objKey, model.realmGet$lastUpdate(), false);
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.dataListColKey);
            RealmList<NewsItemDataModel> dataList = model.realmGet$dataList();
            // Matching lengths update each slot with setRow; otherwise the stored list is rebuilt.
            // Uncached items get their key from the NewsItemDataModel proxy's e.
            if (dataList != null && dataList.size() == osList.size()) {
                int size = dataList.size();
                for (int i = 0; i < size; i++) {
                    NewsItemDataModel item = dataList.get(i);
                    Long itemKey = (Long) cache.get(item);
                    if (itemKey == null) {
                        itemKey = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.e(realm, item, cache);
                    }
                    osList.setRow(i, itemKey);
                }
            } else {
                osList.removeAll();
                if (dataList != null) {
                    for (NewsItemDataModel item : dataList) {
                        Long itemKey = (Long) cache.get(item);
                        if (itemKey == null) {
                            itemKey = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.e(realm, item, cache);
                        }
                        osList.addRow(itemKey);
                    }
                }
            }
            return objKey;
        }
        // SearchKeywordDataModel has only its key column, so once the row is found or created by
        // Keyword and its key cached there is nothing more to set. Example: writing the same
        // keyword twice finds the first row on the second call and returns its key.
        if (superclass.equals(SearchKeywordDataModel.class)) {
            SearchKeywordDataModel model = (SearchKeywordDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
            Table table = realm.getTable(SearchKeywordDataModel.class);
            long tableNativePtr = table.nativeTableRefPtr;
            // Only the key column is read from the column info, so no local columnInfo variable is
            // kept.
            long pkColumnKey = ((today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy.SearchKeywordDataModelColumnInfo) realm.schema.getColumnInfo(SearchKeywordDataModel.class)).KeywordColKey;
            String primaryKeyValue = model.realmGet$Keyword();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(model, objKey);
            return objKey;
        }
        // ScreenDataModel and NewsItemDataModel are written by their proxies' e.
        if (superclass.equals(ScreenDataModel.class)) {
            return today_akhbarna_news_cache_entities_ScreenDataModelRealmProxy.e(realm, (ScreenDataModel) object, cache);
        }
        if (superclass.equals(NewsItemDataModel.class)) {
            return today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.e(realm, (NewsItemDataModel) object, cache);
        }
        // NewsDetailsDataModel is written inline, keyed on id. It sets many nullable strings,
        // sourceId, datets and isFavorite as longs, syncs the related list, then sets the two card
        // strings.
        if (superclass.equals(NewsDetailsDataModel.class)) {
            NewsDetailsDataModel model = (NewsDetailsDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
            Table table = realm.getTable(NewsDetailsDataModel.class);
            long tableNativePtr = table.nativeTableRefPtr;
            today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy.NewsDetailsDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy.NewsDetailsDataModelColumnInfo) realm.schema.getColumnInfo(NewsDetailsDataModel.class);
            long pkColumnKey = columnInfo.idColKey;
            String primaryKeyValue = model.realmGet$id();
            long objKey;
            // A null id skips the search and creates a row with a null key; otherwise a row with
            // the same id is reused and overwritten.
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The row key is cached before any column or list is written, so related items that
            // come back to this model during the pass find its key.
            cache.put(model, objKey);
            // Each nullable string column is set or explicitly nulled so that nothing from an
            // earlier version of a reused row survives.
            String body = model.realmGet$body();
            if (body != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyColKey, objKey, body, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyColKey, objKey, false);
            }
            String rVideo = model.realmGet$rVideo();
            if (rVideo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rVideoColKey, objKey, rVideo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rVideoColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sourceIdColKey, objKey, model.realmGet$sourceId(), false);
            String sourceTitle = model.realmGet$sourceTitle();
            if (sourceTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceTitleColKey, objKey, sourceTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceTitleColKey, objKey, false);
            }
            String sourceImageUrl = model.realmGet$sourceImageUrl();
            if (sourceImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceImageUrlColKey, objKey, sourceImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceImageUrlColKey, objKey, false);
            }
            String title = model.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String date = model.realmGet$date();
            if (date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
            }
            String imageUrl = model.realmGet$imageUrl();
            if (imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
            }
            String url = model.realmGet$url();
            if (url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
            }
            // datets and isFavorite are written as longs with nativeSetLong, unconditionally.
            Table.nativeSetLong(tableNativePtr, columnInfo.datetsColKey, objKey, model.realmGet$datets(), false);
            String rImages = model.realmGet$rImages();
            if (rImages != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rImagesColKey, objKey, rImages, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rImagesColKey, objKey, false);
            }
            String imagesCaptions = model.realmGet$imagesCaptions();
            if (imagesCaptions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagesCaptionsColKey, objKey, imagesCaptions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagesCaptionsColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isFavoriteColKey, objKey, model.realmGet$isFavorite(), false);
            // related is synced like the other lists: slot-by-slot overwrite on equal length,
            // otherwise removeAll and append. Uncached items get their key from the
            // NewsItemDataModel proxy's e.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedColKey);
            RealmList<NewsItemDataModel> related = model.realmGet$related();
            if (related != null && related.size() == osList.size()) {
                int size = related.size();
                for (int i = 0; i < size; i++) {
                    NewsItemDataModel item = related.get(i);
                    Long itemKey = (Long) cache.get(item);
                    if (itemKey == null) {
                        itemKey = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.e(realm, item, cache);
                    }
                    osList.setRow(i, itemKey);
                }
            } else {
                osList.removeAll();
                if (related != null) {
                    for (NewsItemDataModel item : related) {
                        Long itemKey = (Long) cache.get(item);
                        if (itemKey == null) {
                            itemKey = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.e(realm, item, cache);
                        }
                        osList.addRow(itemKey);
                    }
                }
            }
            // The two card strings are written after the list, each as a value or an explicit
            // null.
            String socialMediaCards = model.realmGet$socialMediaCards();
            if (socialMediaCards != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.socialMediaCardsColKey, objKey, socialMediaCards, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.socialMediaCardsColKey, objKey, false);
            }
            String socialMediaEmbeddedCard = model.realmGet$SocialMediaEmbeddedCard();
            if (socialMediaEmbeddedCard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.SocialMediaEmbeddedCardColKey, objKey, socialMediaEmbeddedCard, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.SocialMediaEmbeddedCardColKey, objKey, false);
            }
            return objKey;
        }
        // MainConfigsDataModel is written inline, keyed on apiUrl: dueTo and lastUpdated as longs,
        // version as a double, then screens, globalConfigs and vocs synced one after another.
        if (superclass.equals(MainConfigsDataModel.class)) {
            MainConfigsDataModel model = (MainConfigsDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_MainConfigsDataModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
            Table table = realm.getTable(MainConfigsDataModel.class);
            long tableNativePtr = table.nativeTableRefPtr;
            today_akhbarna_news_cache_entities_MainConfigsDataModelRealmProxy.MainConfigsDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_MainConfigsDataModelRealmProxy.MainConfigsDataModelColumnInfo) realm.schema.getColumnInfo(MainConfigsDataModel.class);
            long pkColumnKey = columnInfo.apiUrlColKey;
            String primaryKeyValue = model.realmGet$apiUrl();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(model, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dueToColKey, objKey, model.realmGet$dueTo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedColKey, objKey, model.realmGet$lastUpdated(), false);
            // version is stored with nativeSetDouble, the only double column written in this
            // method.
            Table.nativeSetDouble(tableNativePtr, columnInfo.versionColKey, objKey, model.realmGet$version(), false);
            // screens uses the equal-length rule; uncached screens get their key from the
            // ScreenDataModel proxy's e. Example: 2 source screens against 2 stored gives two
            // setRow calls.
            OsList screensOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.screensColKey);
            RealmList<ScreenDataModel> screens = model.realmGet$screens();
            if (screens != null && screens.size() == screensOsList.size()) {
                int size = screens.size();
                for (int i = 0; i < size; i++) {
                    ScreenDataModel item = screens.get(i);
                    Long itemKey = (Long) cache.get(item);
                    if (itemKey == null) {
                        itemKey = today_akhbarna_news_cache_entities_ScreenDataModelRealmProxy.e(realm, item, cache);
                    }
                    screensOsList.setRow(i, itemKey);
                }
            } else {
                screensOsList.removeAll();
                if (screens != null) {
                    for (ScreenDataModel item : screens) {
                        Long itemKey = (Long) cache.get(item);
                        if (itemKey == null) {
                            itemKey = today_akhbarna_news_cache_entities_ScreenDataModelRealmProxy.e(realm, item, cache);
                        }
                        screensOsList.addRow(itemKey);
                    }
                }
            }
            // globalConfigs gets its own OsList on the same row and is synced independently of
            // screens, so a length mismatch in one list does not clear the other.
            OsList configsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.globalConfigsColKey);
            RealmList<DicEntity> globalConfigs = model.realmGet$globalConfigs();
            if (globalConfigs != null && globalConfigs.size() == configsOsList.size()) {
                int size = globalConfigs.size();
                for (int i = 0; i < size; i++) {
                    DicEntity entity = globalConfigs.get(i);
                    Long itemKey = (Long) cache.get(entity);
                    if (itemKey == null) {
                        itemKey = today_akhbarna_news_cache_entities_DicEntityRealmProxy.e(realm, entity, cache);
                    }
                    configsOsList.setRow(i, itemKey);
                }
            } else {
                configsOsList.removeAll();
                if (globalConfigs != null) {
                    for (DicEntity entity : globalConfigs) {
                        Long itemKey = (Long) cache.get(entity);
                        if (itemKey == null) {
                            itemKey = today_akhbarna_news_cache_entities_DicEntityRealmProxy.e(realm, entity, cache);
                        }
                        configsOsList.addRow(itemKey);
                    }
                }
            }
            // vocs is synced last by the same rule, with uncached entries handed to the VocsEntity
            // proxy's e for their key.
            OsList vocsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.vocsColKey);
            RealmList<VocsEntity> vocs = model.realmGet$vocs();
            if (vocs != null && vocs.size() == vocsOsList.size()) {
                int size = vocs.size();
                for (int i = 0; i < size; i++) {
                    VocsEntity entity = vocs.get(i);
                    Long itemKey = (Long) cache.get(entity);
                    if (itemKey == null) {
                        itemKey = today_akhbarna_news_cache_entities_VocsEntityRealmProxy.e(realm, entity, cache);
                    }
                    vocsOsList.setRow(i, itemKey);
                }
            } else {
                vocsOsList.removeAll();
                if (vocs != null) {
                    for (VocsEntity entity : vocs) {
                        Long itemKey = (Long) cache.get(entity);
                        if (itemKey == null) {
                            itemKey = today_akhbarna_news_cache_entities_VocsEntityRealmProxy.e(realm, entity, cache);
                        }
                        vocsOsList.addRow(itemKey);
                    }
                }
            }
            return objKey;
        }
        // LiveChannelsDataModel is written inline, keyed on apiUrl, with dueTo and lastUpdate and
        // a dataList of channel items synced by the equal-length rule.
        if (superclass.equals(LiveChannelsDataModel.class)) {
            LiveChannelsDataModel model = (LiveChannelsDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_LiveChannelsDataModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
            Table table = realm.getTable(LiveChannelsDataModel.class);
            long tableNativePtr = table.nativeTableRefPtr;
            today_akhbarna_news_cache_entities_LiveChannelsDataModelRealmProxy.LiveChannelsDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_LiveChannelsDataModelRealmProxy.LiveChannelsDataModelColumnInfo) realm.schema.getColumnInfo(LiveChannelsDataModel.class);
            long pkColumnKey = columnInfo.apiUrlColKey;
            String primaryKeyValue = model.realmGet$apiUrl();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(model, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dueToColKey, objKey, model.realmGet$dueTo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColKey, objKey, model.realmGet$lastUpdate(), false);
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.dataListColKey);
            RealmList<ChannelItemDataModel> dataList = model.realmGet$dataList();
            // Uncached channel items get their key from the ChannelItemDataModel proxy's e before
            // being placed in the list.
            if (dataList != null && dataList.size() == osList.size()) {
                int size = dataList.size();
                for (int i = 0; i < size; i++) {
                    ChannelItemDataModel item = dataList.get(i);
                    Long itemKey = (Long) cache.get(item);
                    if (itemKey == null) {
                        itemKey = today_akhbarna_news_cache_entities_ChannelItemDataModelRealmProxy.e(realm, item, cache);
                    }
                    osList.setRow(i, itemKey);
                }
            } else {
                osList.removeAll();
                if (dataList != null) {
                    for (ChannelItemDataModel item : dataList) {
                        Long itemKey = (Long) cache.get(item);
                        if (itemKey == null) {
                            itemKey = today_akhbarna_news_cache_entities_ChannelItemDataModelRealmProxy.e(realm, item, cache);
                        }
                        osList.addRow(itemKey);
                    }
                }
            }
            return objKey;
        }
        // LatestNewsDataModel is written inline, keyed on apiUrl, adding pageCount to the usual
        // longs and syncing a dataList of news items.
        if (superclass.equals(LatestNewsDataModel.class)) {
            LatestNewsDataModel model = (LatestNewsDataModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_LatestNewsDataModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
            Table table = realm.getTable(LatestNewsDataModel.class);
            long tableNativePtr = table.nativeTableRefPtr;
            today_akhbarna_news_cache_entities_LatestNewsDataModelRealmProxy.LatestNewsDataModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_LatestNewsDataModelRealmProxy.LatestNewsDataModelColumnInfo) realm.schema.getColumnInfo(LatestNewsDataModel.class);
            long pkColumnKey = columnInfo.apiUrlColKey;
            String primaryKeyValue = model.realmGet$apiUrl();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(model, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dueToColKey, objKey, model.realmGet$dueTo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColKey, objKey, model.realmGet$lastUpdate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pageCountColKey, objKey, model.realmGet$pageCount(), false);
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.dataListColKey);
            RealmList<NewsItemDataModel> dataList = model.realmGet$dataList();
            // Equal lengths overwrite each slot; otherwise the list is rebuilt from the source
            // order, and a null list leaves it empty.
            if (dataList != null && dataList.size() == osList.size()) {
                int size = dataList.size();
                for (int i = 0; i < size; i++) {
                    NewsItemDataModel item = dataList.get(i);
                    Long itemKey = (Long) cache.get(item);
                    if (itemKey == null) {
                        itemKey = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.e(realm, item, cache);
                    }
                    osList.setRow(i, itemKey);
                }
            } else {
                osList.removeAll();
                if (dataList != null) {
                    for (NewsItemDataModel item : dataList) {
                        Long itemKey = (Long) cache.get(item);
                        if (itemKey == null) {
                            itemKey = today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy.e(realm, item, cache);
                        }
                        osList.addRow(itemKey);
                    }
                }
            }
            return objKey;
        }
        // GeoLocationModel has no key lookup: OsObject.createRow adds a new row on every call that
        // passes the same-path check. Writing one unmanaged object in two separate calls therefore
        // yields two rows.
        if (superclass.equals(GeoLocationModel.class)) {
            GeoLocationModel model = (GeoLocationModel) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_GeoLocationModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
            Table table = realm.getTable(GeoLocationModel.class);
            long tableNativePtr = table.nativeTableRefPtr;
            today_akhbarna_news_cache_entities_GeoLocationModelRealmProxy.GeoLocationModelColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_GeoLocationModelRealmProxy.GeoLocationModelColumnInfo) realm.schema.getColumnInfo(GeoLocationModel.class);
            long objKey = OsObject.createRow(table);
            cache.put(model, objKey);
            // The four strings are each set or explicitly nulled on the new row.
            String ip = model.realmGet$ip();
            if (ip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ipColKey, objKey, ip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ipColKey, objKey, false);
            }
            String countryCode2 = model.realmGet$country_code2();
            if (countryCode2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.country_code2ColKey, objKey, countryCode2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.country_code2ColKey, objKey, false);
            }
            String countryCode3 = model.realmGet$country_code3();
            if (countryCode3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.country_code3ColKey, objKey, countryCode3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.country_code3ColKey, objKey, false);
            }
            String countryName = model.realmGet$country_name();
            if (countryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.country_nameColKey, objKey, countryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.country_nameColKey, objKey, false);
            }
            return objKey;
        }
        // FavNewsStoredId also gets a new row on every call that passes the same-path check. Its
        // string list is rebuilt from scratch, storing null elements with addNull and the rest
        // with addString. Example: a list of "a" then null stores one string and one null, in that
        // order.
        if (superclass.equals(FavNewsStoredId.class)) {
            FavNewsStoredId storedId = (FavNewsStoredId) object;
            OsObjectSchemaInfo schemaInfo = today_akhbarna_news_cache_entities_FavNewsStoredIdRealmProxy.expectedObjectSchemaInfo;
            if (storedId instanceof RealmObjectProxy && !RealmObject.isFrozen(storedId)) {
                RealmObjectProxy proxy = (RealmObjectProxy) storedId;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
            Table table = realm.getTable(FavNewsStoredId.class);
            today_akhbarna_news_cache_entities_FavNewsStoredIdRealmProxy.FavNewsStoredIdColumnInfo columnInfo =
                    (today_akhbarna_news_cache_entities_FavNewsStoredIdRealmProxy.FavNewsStoredIdColumnInfo) realm.schema.getColumnInfo(FavNewsStoredId.class);
            long objKey = OsObject.createRow(table);
            cache.put(storedId, objKey);
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.favNewsListColKey);
            // The list is emptied before filling, so the stored list always ends up matching the
            // source element for element.
            osList.removeAll();
            RealmList<String> favNewsList = storedId.realmGet$favNewsList();
            if (favNewsList != null) {
                for (String newsId : favNewsList) {
                    if (newsId == null) {
                        osList.addNull();
                        continue;
                    }
                    osList.addString(newsId);
                }
            }
            return objKey;
        }
        // FavNewsDataModel is written by its proxy's d rather than e, with the Realm, the object
        // and the cache.
        if (superclass.equals(FavNewsDataModel.class)) {
            return today_akhbarna_news_cache_entities_FavNewsDataModelRealmProxy.d(realm, (FavNewsDataModel) object, cache);
        }
        // DicEntity, ChannelItemDataModel and CategoryDataModel are written by their proxies' e.
        if (superclass.equals(DicEntity.class)) {
            return today_akhbarna_news_cache_entities_DicEntityRealmProxy.e(realm, (DicEntity) object, cache);
        }
        if (superclass.equals(ChannelItemDataModel.class)) {
            return today_akhbarna_news_cache_entities_ChannelItemDataModelRealmProxy.e(realm, (ChannelItemDataModel) object, cache);
        }
        if (superclass.equals(CategoryDataModel.class)) {
            return today_akhbarna_news_cache_entities_CategoryDataModelRealmProxy.e(realm, (CategoryDataModel) object, cache);
        }
        // A class other than BasicSectionsDataModel at this point is not part of the module.
        if (!superclass.equals(BasicSectionsDataModel.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        // BasicSectionsDataModel is written by its proxy's d, like FavNewsDataModel.
        return today_akhbarna_news_cache_entities_BasicSectionsDataModelRealmProxy.d(realm, (BasicSectionsDataModel) object, cache);
    }

    /**
     * Creates the proxy for a class over an existing row. The thread-local context is filled with
     * the Realm, the row, the column info, the default-value flag and the excluded fields, then
     * the matching proxy is constructed and cast. The context is filled before the null check, and
     * finally clears it on every exit, including the NullPointerException and missing-proxy
     * throws.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        // baseRealm is typed as Object and cast to BaseRealm inside the try. A wrong type throws
        // ClassCastException, and the finally block still runs clear on the context fetched here.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            if (clazz.equals(VocsEntity.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_VocsEntityRealmProxy());
            }
            if (clazz.equals(TopTrendingDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_TopTrendingDataModelRealmProxy());
            }
            if (clazz.equals(SourcesDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_SourcesDataModelRealmProxy());
            }
            if (clazz.equals(SourceProfileDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_SourceProfileDataModelRealmProxy());
            }
            if (clazz.equals(SourceDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_SourceDataModelRealmProxy());
            }
            if (clazz.equals(SectionInfoDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_SectionInfoDataModelRealmProxy());
            }
            if (clazz.equals(SectionDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_SectionDataModelRealmProxy());
            }
            if (clazz.equals(SearchListDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_SearchListDataModelRealmProxy());
            }
            if (clazz.equals(SearchKeywordDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_SearchKeywordDataModelRealmProxy());
            }
            if (clazz.equals(ScreenDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_ScreenDataModelRealmProxy());
            }
            if (clazz.equals(NewsItemDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_NewsItemDataModelRealmProxy());
            }
            if (clazz.equals(NewsDetailsDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_NewsDetailsDataModelRealmProxy());
            }
            if (clazz.equals(MainConfigsDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_MainConfigsDataModelRealmProxy());
            }
            if (clazz.equals(LiveChannelsDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_LiveChannelsDataModelRealmProxy());
            }
            if (clazz.equals(LatestNewsDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_LatestNewsDataModelRealmProxy());
            }
            if (clazz.equals(GeoLocationModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_GeoLocationModelRealmProxy());
            }
            if (clazz.equals(FavNewsStoredId.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_FavNewsStoredIdRealmProxy());
            }
            if (clazz.equals(FavNewsDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_FavNewsDataModelRealmProxy());
            }
            if (clazz.equals(DicEntity.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_DicEntityRealmProxy());
            }
            if (clazz.equals(ChannelItemDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_ChannelItemDataModelRealmProxy());
            }
            if (clazz.equals(CategoryDataModel.class)) {
                return clazz.cast(new today_akhbarna_news_cache_entities_CategoryDataModelRealmProxy());
            }
            if (!clazz.equals(BasicSectionsDataModel.class)) {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            return clazz.cast(new today_akhbarna_news_cache_entities_BasicSectionsDataModelRealmProxy());
        } finally {
            objectContext.clear();
        }
    }

    /**
     * No-argument constructor. The mediator keeps no instance state: everything it uses is either
     * static or passed in per call.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Returns the same unmodifiable set on every call, so callers can read it but not change it.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to its table name, which for every branch here is the simple class name.
     * The test is exact equals, so a proxy subclass throws the missing-proxy exception instead of
     * matching. Example: SectionDataModel.class yields "SectionDataModel", which d maps back.
     */
    @Override
    public final String j(Class<? extends RealmModel> clazz) {
        if (clazz.equals(VocsEntity.class)) {
            return "VocsEntity";
        }
        if (clazz.equals(TopTrendingDataModel.class)) {
            return "TopTrendingDataModel";
        }
        if (clazz.equals(SourcesDataModel.class)) {
            return "SourcesDataModel";
        }
        if (clazz.equals(SourceProfileDataModel.class)) {
            return "SourceProfileDataModel";
        }
        if (clazz.equals(SourceDataModel.class)) {
            return "SourceDataModel";
        }
        if (clazz.equals(SectionInfoDataModel.class)) {
            return "SectionInfoDataModel";
        }
        if (clazz.equals(SectionDataModel.class)) {
            return "SectionDataModel";
        }
        if (clazz.equals(SearchListDataModel.class)) {
            return "SearchListDataModel";
        }
        if (clazz.equals(SearchKeywordDataModel.class)) {
            return "SearchKeywordDataModel";
        }
        if (clazz.equals(ScreenDataModel.class)) {
            return "ScreenDataModel";
        }
        if (clazz.equals(NewsItemDataModel.class)) {
            return "NewsItemDataModel";
        }
        if (clazz.equals(NewsDetailsDataModel.class)) {
            return "NewsDetailsDataModel";
        }
        if (clazz.equals(MainConfigsDataModel.class)) {
            return "MainConfigsDataModel";
        }
        if (clazz.equals(LiveChannelsDataModel.class)) {
            return "LiveChannelsDataModel";
        }
        if (clazz.equals(LatestNewsDataModel.class)) {
            return "LatestNewsDataModel";
        }
        if (clazz.equals(GeoLocationModel.class)) {
            return "GeoLocationModel";
        }
        if (clazz.equals(FavNewsStoredId.class)) {
            return "FavNewsStoredId";
        }
        if (clazz.equals(FavNewsDataModel.class)) {
            return "FavNewsDataModel";
        }
        if (clazz.equals(DicEntity.class)) {
            return "DicEntity";
        }
        if (clazz.equals(ChannelItemDataModel.class)) {
            return "ChannelItemDataModel";
        }
        if (clazz.equals(CategoryDataModel.class)) {
            return "CategoryDataModel";
        }
        if (!clazz.equals(BasicSectionsDataModel.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return "BasicSectionsDataModel";
    }

    /**
     * Returns true when clazz is one of the types named in this expression or a subclass of one,
     * since isAssignableFrom accepts subclasses; a proxy class therefore counts as its model. An
     * unlisted class gives false rather than an exception, and a null clazz throws
     * NullPointerException from isAssignableFrom.
     */
    @Override
    public final boolean k(Class<? extends RealmModel> clazz) {
        return VocsEntity.class.isAssignableFrom(clazz) || TopTrendingDataModel.class.isAssignableFrom(clazz)
                || SourcesDataModel.class.isAssignableFrom(clazz) || SourceProfileDataModel.class.isAssignableFrom(clazz)
                || SourceDataModel.class.isAssignableFrom(clazz) || SectionInfoDataModel.class.isAssignableFrom(clazz)
                || SectionDataModel.class.isAssignableFrom(clazz) || SearchListDataModel.class.isAssignableFrom(clazz)
                || SearchKeywordDataModel.class.isAssignableFrom(clazz) || ScreenDataModel.class.isAssignableFrom(clazz)
                || NewsItemDataModel.class.isAssignableFrom(clazz) || NewsDetailsDataModel.class.isAssignableFrom(clazz)
                || MainConfigsDataModel.class.isAssignableFrom(clazz) || LiveChannelsDataModel.class.isAssignableFrom(clazz)
                || LatestNewsDataModel.class.isAssignableFrom(clazz) || FavNewsDataModel.class.isAssignableFrom(clazz)
                || DicEntity.class.isAssignableFrom(clazz) || ChannelItemDataModel.class.isAssignableFrom(clazz)
                || BasicSectionsDataModel.class.isAssignableFrom(clazz);
    }

    /**
     * Answers false for each of the twenty-two model classes, so none of them is an embedded type.
     * An unknown class throws the missing-proxy exception instead of defaulting to false.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(VocsEntity.class)) {
            return false;
        }
        if (clazz.equals(TopTrendingDataModel.class)) {
            return false;
        }
        if (clazz.equals(SourcesDataModel.class)) {
            return false;
        }
        if (clazz.equals(SourceProfileDataModel.class)) {
            return false;
        }
        if (clazz.equals(SourceDataModel.class)) {
            return false;
        }
        if (clazz.equals(SectionInfoDataModel.class)) {
            return false;
        }
        if (clazz.equals(SectionDataModel.class)) {
            return false;
        }
        if (clazz.equals(SearchListDataModel.class)) {
            return false;
        }
        if (clazz.equals(SearchKeywordDataModel.class)) {
            return false;
        }
        if (clazz.equals(ScreenDataModel.class)) {
            return false;
        }
        if (clazz.equals(NewsItemDataModel.class)) {
            return false;
        }
        if (clazz.equals(NewsDetailsDataModel.class)) {
            return false;
        }
        if (clazz.equals(MainConfigsDataModel.class)) {
            return false;
        }
        if (clazz.equals(LiveChannelsDataModel.class)) {
            return false;
        }
        if (clazz.equals(LatestNewsDataModel.class)) {
            return false;
        }
        if (clazz.equals(GeoLocationModel.class)) {
            return false;
        }
        if (clazz.equals(FavNewsStoredId.class)) {
            return false;
        }
        if (clazz.equals(FavNewsDataModel.class)) {
            return false;
        }
        if (clazz.equals(DicEntity.class)) {
            return false;
        }
        if (clazz.equals(ChannelItemDataModel.class)) {
            return false;
        }
        if (clazz.equals(CategoryDataModel.class)) {
            return false;
        }
        if (!clazz.equals(BasicSectionsDataModel.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return false;
    }

    /**
     * Returns a constant true; nothing in this class reads it.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Never returns normally. Each recognised model type is non-embedded, so a matching superclass
     * of managedObject throws the not-an-embedded-class exception carrying that type's fully
     * qualified name. Anything else throws the missing-proxy exception. source, cache and flags
     * are not used.
     */
    @Override
    public final void p(Realm realm, RealmModel source, RealmModel managedObject, HashMap cache, Set flags) {
        // The superclass of managedObject is used, so a managed proxy resolves to its model type.
        // Example: a NewsItemDataModel proxy matches the NewsItemDataModel branch and throws with
        // that class's name.
        Class superclass = managedObject.getClass().getSuperclass();
        if (superclass.equals(VocsEntity.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.VocsEntity");
        }
        if (superclass.equals(TopTrendingDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.TopTrendingDataModel");
        }
        if (superclass.equals(SourcesDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.SourcesDataModel");
        }
        if (superclass.equals(SourceProfileDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.SourceProfileDataModel");
        }
        if (superclass.equals(SourceDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.SourceDataModel");
        }
        if (superclass.equals(SectionInfoDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.SectionInfoDataModel");
        }
        if (superclass.equals(SectionDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.SectionDataModel");
        }
        if (superclass.equals(SearchListDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.SearchListDataModel");
        }
        if (superclass.equals(SearchKeywordDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.SearchKeywordDataModel");
        }
        if (superclass.equals(ScreenDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.ScreenDataModel");
        }
        if (superclass.equals(NewsItemDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.NewsItemDataModel");
        }
        if (superclass.equals(NewsDetailsDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.NewsDetailsDataModel");
        }
        if (superclass.equals(MainConfigsDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.MainConfigsDataModel");
        }
        if (superclass.equals(LiveChannelsDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.LiveChannelsDataModel");
        }
        if (superclass.equals(LatestNewsDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.LatestNewsDataModel");
        }
        if (superclass.equals(GeoLocationModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.GeoLocationModel");
        }
        if (superclass.equals(FavNewsStoredId.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.FavNewsStoredId");
        }
        if (superclass.equals(FavNewsDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.FavNewsDataModel");
        }
        if (superclass.equals(DicEntity.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.DicEntity");
        }
        if (superclass.equals(ChannelItemDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.ChannelItemDataModel");
        }
        if (superclass.equals(CategoryDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.CategoryDataModel");
        }
        if (superclass.equals(BasicSectionsDataModel.class)) {
            throw RealmProxyMediator.getNotAnEmbeddedClassException("today.akhbarna.news.cache.entities.BasicSectionsDataModel");
        }
        // Only a class outside the twenty-two model types reaches this line.
        throw RealmProxyMediator.getMissingProxyClassException(superclass);
    }
}
