/*
 * Keeps filter selections in Realm as two parallel tables: FilterDataTmp holds draft selections
 * and FilterData holds applied ones. Drafts are written and read for the event and organiser ids
 * stored in preferences through GeneralHelper. copyTmpToFilterData promotes those drafts to the
 * applied table, and copyFilterDataToTmp seeds the drafts back from it. Every method works on the
 * default Realm, first cancels any transaction still open on it, and catches all exceptions,
 * printing them and falling back to an empty, null, false or unchanged result.
 */
package com.torritra.helper;

import android.content.Context;
import android.util.Log;

import com.torritra.reponsemodels.FilterData;
import com.torritra.reponsemodels.FilterDataTmp;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FilterRealmRepository {

    /**
     * Shared instance handed out by getInstance; the class can also be constructed directly, which
     * gives a separate object.
     */
    private static FilterRealmRepository instance;
    private Context context;
    private GeneralHelper generalHelper;

    public FilterRealmRepository(Context context) {
        this.context = context;
    }

    /**
     * The first call fixes the Context; later calls return the same object and ignore the Context
     * they pass.
     */
    public static FilterRealmRepository getInstance(Context context) {
        if (instance == null) {
            instance = new FilterRealmRepository(context);
        }
        return instance;
    }

    public FilterDataTmp findFilterTmp(String type, String filterId) {
        FilterDataTmp filterDataTmp = null;
        try {
            // Created lazily because it needs the Context; it supplies the event and organiser ids
            // that scope most queries here.
            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm defaultInstance = Realm.getDefaultInstance();
            // A transaction left open on this Realm would make the next beginTransaction or
            // executeTransaction fail. One can be left open here when an exception skips a commit,
            // so it is discarded first.
            if (defaultInstance.isInTransaction()) {
                defaultInstance.cancelTransaction();
            }

            // contains matches type as a substring, so type "cat" also finds rows typed
            // "category"; the other three fields must match exactly.
            RealmResults<FilterDataTmp> matches = defaultInstance.where(FilterDataTmp.class)
                    .contains("type", type)
                    .equalTo("event_id", generalHelper.getStringPref(AppConstants.eventId))
                    .equalTo("organiser_id", generalHelper.getStringPref(AppConstants.organizerId))
                    .equalTo("filterId", filterId)
                    .findAll();
            System.out.println("Num of view = " + matches.size());

            if (matches.size() > 0) {

                // Returns the first non-null match, or null when nothing matches or the query
                // throws.
                for (int i = 0; i < matches.size(); i++) {
                    Log.d("data_base", "filter_name = " + matches.get(i).getFilterName());
                    if (matches.get(i) != null) {
                        filterDataTmp = matches.get(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filterDataTmp;
    }

    /**
     * Replaces the applied filters with the drafts for the current event and organiser, all inside
     * one transaction.
     */
    public void copyTmpToFilterData() {
        try {
            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm defaultInstance = Realm.getDefaultInstance();
            if (defaultInstance.isInTransaction()) {
                defaultInstance.cancelTransaction();
            }
            defaultInstance.beginTransaction();
            // Clears every FilterData row, including rows for other events or organisers, before
            // the copy.
            defaultInstance.where(FilterData.class).findAll().deleteAllFromRealm();

            RealmResults<FilterDataTmp> filterDataTmpList = defaultInstance.where(FilterDataTmp.class)
                    .equalTo("organiser_id", generalHelper.getStringPref(AppConstants.organizerId))
                    .equalTo("event_id", generalHelper.getStringPref(AppConstants.eventId))
                    .findAll();

            List<FilterData> searchList = new ArrayList<>();

            if (filterDataTmpList != null && filterDataTmpList.size() > 0) {
                for (int i = 0; i < filterDataTmpList.size(); i++) {
                    // Builds new FilterData objects field by field because the draft and applied
                    // rows are different Realm classes.
                    FilterData filterData = new FilterData();
                    filterData.setDefault(filterDataTmpList.get(i).isDefault());
                    filterData.setEvent_id(filterDataTmpList.get(i).getEvent_id());
                    filterData.setOrganiser_id(filterDataTmpList.get(i).getOrganiser_id());
                    filterData.setType(filterDataTmpList.get(i).getType());
                    filterData.setFilterId(filterDataTmpList.get(i).getFilterId());
                    filterData.setFilterName(filterDataTmpList.get(i).getFilterName());
                    filterData.setFilterValue(filterDataTmpList.get(i).getFilterValue());

                    searchList.add(filterData);
                }

                defaultInstance.insertOrUpdate(searchList);
            }
            // Commits even when no drafts matched, which leaves FilterData empty.
            defaultInstance.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the read methods, type must match exactly here, and rows are removed for every event
     * and organiser.
     */
    public void deleteFilterDataByType(String type) {
        try {
            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm defaultInstance = Realm.getDefaultInstance();
            if (defaultInstance.isInTransaction()) {
                defaultInstance.cancelTransaction();
            }
            defaultInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(FilterData.class)
                            .equalTo("type", type)
                            .findAll().deleteAllFromRealm();
                }
            });
            System.out.println("Filter data deleted");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * filterValue is expected to be a JSON array string. "" writes nothing, "[]" removes the
     * stored draft, and a non-empty array such as "[\"a\"]" inserts or updates it. A null or
     * non-array value throws, the exception is caught, and nothing changes.
     */
    public void saveFilterTmp(String type, final String filterId, String filterName, String filterValue, boolean isDefault) {
        try {
            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm defaultInstance = Realm.getDefaultInstance();
            if (defaultInstance.isInTransaction()) {
                defaultInstance.cancelTransaction();
            }
            if (!filterValue.isEmpty()) {
                // Parsing also rejects non-array JSON: a JSONException lands in the catch block
                // before any transaction is opened.
                if (new JSONArray(filterValue).length() <= 0) {
                    defaultInstance.beginTransaction();
                    // The draft to remove is found by event, organiser and filterId only, so the
                    // type argument plays no part in the delete.
                    FilterDataTmp results = defaultInstance.where(FilterDataTmp.class)
                            .equalTo("event_id", generalHelper.getStringPref(AppConstants.eventId))
                            .equalTo("organiser_id", generalHelper.getStringPref(AppConstants.organizerId))
                            .equalTo("filterId", filterId)
                            .findFirst();
                    if (results != null && results.isValid()) {
                        results.deleteFromRealm();
                    }
                    defaultInstance.commitTransaction();
                } else {

                    // The event and organiser ids are captured when the row is built, so later
                    // preference changes do not affect this draft.
                    final FilterDataTmp filterTmp = new FilterDataTmp(generalHelper.getStringPref(AppConstants.eventId), generalHelper.getStringPref(AppConstants.organizerId), type, filterId, filterName, filterValue, isDefault);
                    defaultInstance.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(filterTmp);
                        }
                    });
                }
            }
            System.out.println("Filter tmp data saved");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads applied filters across all events and organisers, matching type as a substring. The
     * result is a fresh list and is empty, never null, when nothing matches or an error occurs.
     */
    public List<FilterData> getFilterDataByType(String type) {
        List<FilterData> filterDataList = new ArrayList<>();
        try {
            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm defaultInstance = Realm.getDefaultInstance();
            //check if an existing transaction is open and cancel
            if (defaultInstance.isInTransaction()) {
                defaultInstance.cancelTransaction();
            }

            RealmResults<FilterData> matches = defaultInstance.where(FilterData.class)
                    .contains("type", type)
                    .findAll();
            System.out.println("Num of view = " + matches.size());
            if (matches != null && matches.size() > 0) {
                filterDataList.addAll(matches);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filterDataList;
    }

    /**
     * Mirrors copyTmpToFilterData in the other direction: all drafts are cleared, then the applied
     * rows for the current event and organiser are copied in.
     */
    public void copyFilterDataToTmp() {
        try {
            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm defaultInstance = Realm.getDefaultInstance();
            if (defaultInstance.isInTransaction()) {
                defaultInstance.cancelTransaction();
            }
            defaultInstance.beginTransaction();
            // Deletes drafts for every event and organiser, not just the current ones.
            defaultInstance.where(FilterDataTmp.class).findAll().deleteAllFromRealm();

            RealmResults<FilterData> filterDataTmpList = defaultInstance.where(FilterData.class)
                    .equalTo("organiser_id", generalHelper.getStringPref(AppConstants.organizerId))
                    .equalTo("event_id", generalHelper.getStringPref(AppConstants.eventId))
                    .findAll();

            List<FilterDataTmp> searchList = new ArrayList<>();

            if (filterDataTmpList != null && filterDataTmpList.size() > 0) {
                for (int i = 0; i < filterDataTmpList.size(); i++) {
                    FilterDataTmp filterData = new FilterDataTmp();
                    filterData.setDefault(filterDataTmpList.get(i).isDefault());
                    filterData.setEvent_id(filterDataTmpList.get(i).getEvent_id());
                    filterData.setOrganiser_id(filterDataTmpList.get(i).getOrganiser_id());
                    filterData.setType(filterDataTmpList.get(i).getType());
                    filterData.setFilterId(filterDataTmpList.get(i).getFilterId());
                    filterData.setFilterName(filterDataTmpList.get(i).getFilterName());
                    filterData.setFilterValue(filterDataTmpList.get(i).getFilterValue());

                    searchList.add(filterData);
                }

                defaultInstance.insertOrUpdate(searchList);
            }
            defaultInstance.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses the same draft lookup as findFilterTmp but looks only at the first match.
     */
    public boolean hasFilterValue(String type, String filterId) {
        boolean hasFilterValue = false;
        try {
            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm defaultInstance = Realm.getDefaultInstance();
            if (defaultInstance.isInTransaction()) {
                defaultInstance.cancelTransaction();
            }

            RealmResults<FilterDataTmp> matches = defaultInstance.where(FilterDataTmp.class)
                    .contains("type", type)
                    .equalTo("event_id", generalHelper.getStringPref(AppConstants.eventId))
                    .equalTo("organiser_id", generalHelper.getStringPref(AppConstants.organizerId))
                    .equalTo("filterId", filterId)
                    .findAll();
            System.out.println("Num of view = " + matches.size());

            // Conditions are checked in order, so the JSON parse runs only on a non-null,
            // non-empty value. For example, "[1]" gives true, "[]" gives false, and "x" throws
            // during parsing and leaves false.
            if (matches.size() > 0
                    && matches.get(0).getFilterValue() != null
                    && !matches.get(0).getFilterValue().isEmpty()
                    && new JSONArray(matches.get(0).getFilterValue()).length() > 0) {
                hasFilterValue = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasFilterValue;
    }
}
