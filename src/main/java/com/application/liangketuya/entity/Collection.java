package com.application.liangketuya.entity;

import java.util.List;

/**
 * One page of the user's collection.
 */
public class Collection {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One collected item; collectionData is the collected course's id.
     */
    public static class RecordsBean {

        /**
         * A course id here, not the id of the collection entry.
         */
        private String collectionData;
        private String name;
        private String picUrl;
        /**
         * Text here, unlike the double in Course, so no arithmetic without parsing.
         */
        private String price;

        public String getCollectionData() {
            return collectionData;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPrice() {
            return price;
        }
    }
}
