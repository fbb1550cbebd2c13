/*
 * Three-level region tree: provinces hold cities in sysAreaTrres, and each city holds its
 * districts in a list of the same name. The nested class names tell the levels apart. Each level
 * has an id and a name, and only the upper two have a child list.
 */
package com.application.liangketuya.entity;

import java.util.List;

/**
 * Region tree node: a province with its cities and their districts.
 */
public class Area {

    private String areaId;
    private String areaName;
    /**
     * Null when the data has no such entry, so a walk over the tree has to allow for it.
     */
    private List<SysAreaTrresBeanX> sysAreaTrres;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<SysAreaTrresBeanX> getSysAreaTrres() {
        return sysAreaTrres;
    }

    /**
     * Second level (city) with its districts.
     */
    public static class SysAreaTrresBeanX {

        private String areaId;
        private String areaName;
        /**
         * Null when the data has no such entry, the same as at the province level.
         */
        private List<SysAreaTrresBean> sysAreaTrres;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<SysAreaTrresBean> getSysAreaTrres() {
            return sysAreaTrres;
        }

        /**
         * Third level (district).
         */
        public static class SysAreaTrresBean {

            private String areaId;
            private String areaName;

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }
        }
    }
}
