/*
 * Holds one address id plus a single nested item record with an id, quantity and unit price. All
 * values sit in plain mutable fields with getters, setters and toString, and nothing is validated
 * or computed.
 */
package com.application.liangketuya.entity;

public class Goods {

    private String custAddressId;
    /**
     * This holds one item, not a list. It stays null until setOrderGoods is called, and toString
     * then prints orderGoods=null.
     */
    private orderGoods orderGoods;

    public String getCustAddressId() {
        return custAddressId;
    }

    public void setCustAddressId(String custAddressId) {
        this.custAddressId = custAddressId;
    }

    public Goods.orderGoods getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(Goods.orderGoods orderGoods) {
        this.orderGoods = orderGoods;
    }

    @Override
    public String toString() {
        return "Goods{" +
                "custAddressId='" + custAddressId + '\'' +
                ", orderGoods=" + orderGoods +
                '}';
    }

    /**
     * The class is static, so an item can be built without an outer Goods, e.g. new
     * Goods.orderGoods(). goodNum and goodPrice read 0 and 0.0 until set.
     */
    public static class orderGoods {

        private String goodId;
        private int goodNum;
        private double goodPrice;

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(int goodNum) {
            this.goodNum = goodNum;
        }

        public double getGoodPrice() {
            return goodPrice;
        }

        public void setGoodPrice(double goodPrice) {
            this.goodPrice = goodPrice;
        }

        @Override
        public String toString() {
            // The nested record uses the same Goods{ label as the outer class, so a full instance
            // prints as Goods{custAddressId='a1', orderGoods=Goods{goodId='g', goodNum=2,
            // goodPrice=9.5}}.
            return "Goods{" +
                    "goodId='" + goodId + '\'' +
                    ", goodNum=" + goodNum +
                    ", goodPrice=" + goodPrice +
                    '}';
        }
    }
}
