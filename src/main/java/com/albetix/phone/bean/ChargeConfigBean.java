/*
 * Mirrors the charge page config as a tree. data holds the class list and a marquee; each class
 * has a head for its tab and a list of channel models; each model has an ordered list of blocks;
 * each block has a type, a viewType and a content with its values. The tree holds no logic and is
 * filled and read only through getters and setters. Every reference field starts null and every
 * number starts at 0 or false, so readers must check each level before going down.
 */
package com.albetix.phone.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Charge (recharge) page config: classes (tabs), each with channels made of blocks. Parts go through Bundles, so all are Serializable.
 */
public class ChargeConfigBean implements Serializable {

    /**
     * Root of the tree. While it is null, getData() returns null and nothing below can be reached.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The charge classes and the marquee. */
    public static class DataBean implements Serializable {

        /**
         * One element per charge class; a null list and an empty list both mean no classes. The
         * declared List type is not Serializable, so writing this tree works only when each actual
         * list object is, as ArrayList is.
         */
        private List<ChargeClassBean> chargeClass;
        /**
         * Set independently of the classes, so either may be present without the other.
         */
        private MarqueeBean marquee;

        /**
         * Returns the stored list itself, so changes made through it change this bean.
         */
        public List<ChargeClassBean> getChargeClass() {
            return chargeClass;
        }

        public void setChargeClass(List<ChargeClassBean> chargeClass) {
            this.chargeClass = chargeClass;
        }

        public MarqueeBean getMarquee() {
            return marquee;
        }

        public void setMarquee(MarqueeBean marquee) {
            this.marquee = marquee;
        }

        /** A charge class (tab): its head and its channels. */
        public static class ChargeClassBean implements Serializable {

            /**
             * The tab head, which may be null even when models are set.
             */
            private HeadBean head;
            /**
             * The channels of this class, each a ModelsBean holding its own blocks.
             */
            private List<ModelsBean> models;

            public HeadBean getHead() {
                return head;
            }

            public void setHead(HeadBean head) {
                this.head = head;
            }

            public List<ModelsBean> getModels() {
                return models;
            }

            public void setModels(List<ModelsBean> models) {
                this.models = models;
            }

            /** Tab head of a charge class. */
            public static class HeadBean implements Serializable {

                /**
                 * title and subTitle, like icon and subIcon below, are plain strings with no
                 * default text.
                 */
                private String title;
                private String subTitle;
                private String icon;
                private String subIcon;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSubTitle() {
                    return subTitle;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getSubIcon() {
                    return subIcon;
                }

                public void setSubIcon(String subIcon) {
                    this.subIcon = subIcon;
                }

            }

            /** One charge channel page: its blocks. */
            public static class ModelsBean implements Serializable {

                /**
                 * Blocks in list order. A channel with a null or empty list has no blocks.
                 */
                private List<SubContentBean> subContent;

                public List<SubContentBean> getSubContent() {
                    return subContent;
                }

                public void setSubContent(List<SubContentBean> subContent) {
                    this.subContent = subContent;
                }

                /** One block of a charge page; type names its kind ("chosseAmountRateGiveClass", "transferClass"...). */
                public static class SubContentBean implements Serializable {

                    /**
                     * Free text. Nothing in this class maps it to viewType or checks it against
                     * known names.
                     */
                    private String type;
                    /**
                     * An int that defaults to 0 when unset, so a missing value cannot be told
                     * apart from an explicit 0.
                     */
                    private int viewType;
                    /**
                     * One ContentBean type covers every block kind. Any field that is not set
                     * keeps its default of null, 0 or false.
                     */
                    private ContentBean content;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public int getViewType() {
                        return viewType;
                    }

                    public void setViewType(int viewType) {
                        this.viewType = viewType;
                    }

                    public ContentBean getContent() {
                        return content;
                    }

                    public void setContent(ContentBean content) {
                        this.content = content;
                    }

                    /** What one block shows: texts, rates and discounts, amounts, accounts. */
                    public static class ContentBean implements Serializable {

                        /**
                         * title, subTitle, subIcon, tip and viewString are plain strings, and each
                         * may be null.
                         */
                        private String title;
                        private String subTitle;
                        private String subIcon;
                        private String tip;
                        private String viewString;
                        /**
                         * The spelling curreny_unit is also part of the getter and setter names,
                         * so renaming the field means renaming both.
                         */
                        private String curreny_unit;
                        /**
                         * A string, unlike the float discount fields, so it must be parsed before
                         * any arithmetic.
                         */
                        private String exchange_rate;
                        /**
                         * An int that defaults to 0; its possible values are not defined in this
                         * class.
                         */
                        private int discount_type;
                        /**
                         * A float keeps about seven significant digits. For example, 0.1f widened
                         * to double is 0.10000000149011612, so money derived from it needs
                         * rounding before display.
                         */
                        private float discount_rate;
                        /**
                         * An int, so it holds whole units only, up to 2147483647; it reads as 0
                         * when unset.
                         */
                        private int discount_maxamount;
                        /**
                         * discount_each_base and discount_each_give default to 0f when unset.
                         * Dividing a float by 0f gives Infinity or NaN rather than throwing, so a
                         * zero base needs an explicit check.
                         */
                        private float discount_each_base;
                        private float discount_each_give;
                        /**
                         * The int id of the channel, 0 when unset.
                         */
                        private int channelID;
                        /**
                         * Defaults to false.
                         */
                        private boolean openCustom;
                        /**
                         * Kept as strings. This class checks neither how many entries there are
                         * nor their order.
                         */
                        private List<String> amountRange;
                        /**
                         * flow and balance are strings, so parse them before comparing amounts.
                         */
                        private String flow;
                        private String balance;
                        /**
                         * Preset amounts, each with its own text and give_rate.
                         */
                        private List<QuickAmount> quick_amount;
                        /**
                         * The field is named list, so its accessors are getList and setList.
                         */
                        private List<BankInfo> list;
                        /**
                         * Contact entries, each of which may leave any of its three fields null.
                         */
                        private List<UsersInfo> users;

                        public String getTitle() {
                            return title;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public String getSubTitle() {
                            return subTitle;
                        }

                        public void setSubTitle(String subTitle) {
                            this.subTitle = subTitle;
                        }

                        public String getSubIcon() {
                            return subIcon;
                        }

                        public void setSubIcon(String subIcon) {
                            this.subIcon = subIcon;
                        }

                        public String getTip() {
                            return tip;
                        }

                        public void setTip(String tip) {
                            this.tip = tip;
                        }

                        public String getViewString() {
                            return viewString;
                        }

                        public void setViewString(String viewString) {
                            this.viewString = viewString;
                        }

                        public String getCurreny_unit() {
                            return curreny_unit;
                        }

                        public void setCurreny_unit(String curreny_unit) {
                            this.curreny_unit = curreny_unit;
                        }

                        public String getExchange_rate() {
                            return exchange_rate;
                        }

                        public void setExchange_rate(String exchange_rate) {
                            this.exchange_rate = exchange_rate;
                        }

                        public int getDiscount_type() {
                            return discount_type;
                        }

                        public void setDiscount_type(int discount_type) {
                            this.discount_type = discount_type;
                        }

                        public float getDiscount_rate() {
                            return discount_rate;
                        }

                        public void setDiscount_rate(float discount_rate) {
                            this.discount_rate = discount_rate;
                        }

                        public int getDiscount_maxamount() {
                            return discount_maxamount;
                        }

                        public void setDiscount_maxamount(int discount_maxamount) {
                            this.discount_maxamount = discount_maxamount;
                        }

                        public float getDiscount_each_base() {
                            return discount_each_base;
                        }

                        public void setDiscount_each_base(float discount_each_base) {
                            this.discount_each_base = discount_each_base;
                        }

                        public float getDiscount_each_give() {
                            return discount_each_give;
                        }

                        public void setDiscount_each_give(float discount_each_give) {
                            this.discount_each_give = discount_each_give;
                        }

                        public int getChannelID() {
                            return channelID;
                        }

                        public void setChannelID(int channelID) {
                            this.channelID = channelID;
                        }

                        /**
                         * Uses the is prefix because the field is a boolean.
                         */
                        public boolean isOpenCustom() {
                            return openCustom;
                        }

                        public void setOpenCustom(boolean openCustom) {
                            this.openCustom = openCustom;
                        }

                        public List<String> getAmountRange() {
                            return amountRange;
                        }

                        public void setAmountRange(List<String> amountRange) {
                            this.amountRange = amountRange;
                        }

                        public String getFlow() {
                            return flow;
                        }

                        public void setFlow(String flow) {
                            this.flow = flow;
                        }

                        public String getBalance() {
                            return balance;
                        }

                        public void setBalance(String balance) {
                            this.balance = balance;
                        }

                        public List<QuickAmount> getQuick_amount() {
                            return quick_amount;
                        }

                        public void setQuick_amount(List<QuickAmount> quick_amount) {
                            this.quick_amount = quick_amount;
                        }

                        public List<BankInfo> getList() {
                            return list;
                        }

                        public void setList(List<BankInfo> list) {
                            this.list = list;
                        }

                        public List<UsersInfo> getUsers() {
                            return users;
                        }

                        public void setUsers(List<UsersInfo> users) {
                            this.users = users;
                        }

                        /** A quick amount button: amount (title), its sub text and the bonus rate. */
                        public static class QuickAmount implements Serializable {

                            /**
                             * title holds the amount as text, so parse it before using it in
                             * arithmetic.
                             */
                            private String title;
                            private String subTitle;
                            /**
                             * A string, while ContentBean's discount_rate is a float, so the two
                             * rates are stored differently and need separate handling.
                             */
                            private String give_rate;

                            public String getTitle() {
                                return title;
                            }

                            public void setTitle(String title) {
                                this.title = title;
                            }

                            public String getSubTitle() {
                                return subTitle;
                            }

                            public void setSubTitle(String subTitle) {
                                this.subTitle = subTitle;
                            }

                            public String getGive_rate() {
                                return give_rate;
                            }

                            public void setGive_rate(String give_rate) {
                                this.give_rate = give_rate;
                            }

                        }

                        /** A receiving bank account for transfers. */
                        public static class BankInfo implements Serializable {

                            /**
                             * Four strings, any of which may be null. Nothing in this class checks
                             * the format of bankNum.
                             */
                            private String bankName;
                            private String bankNum;
                            private String bankOwn;
                            private String bankGate;

                            public String getBankName() {
                                return bankName;
                            }

                            public void setBankName(String bankName) {
                                this.bankName = bankName;
                            }

                            public String getBankNum() {
                                return bankNum;
                            }

                            public void setBankNum(String bankNum) {
                                this.bankNum = bankNum;
                            }

                            public String getBankOwn() {
                                return bankOwn;
                            }

                            public void setBankOwn(String bankOwn) {
                                this.bankOwn = bankOwn;
                            }

                            public String getBankGate() {
                                return bankGate;
                            }

                            public void setBankGate(String bankGate) {
                                this.bankGate = bankGate;
                            }

                        }

                        /** Agent contacts (QQ, WeChat, Alipay) to charge through. */
                        public static class UsersInfo implements Serializable {

                            /**
                             * Each contact may be null independently, so an entry may set only one
                             * of the three.
                             */
                            private String qq;
                            private String wechat;
                            private String alipay;

                            public String getQq() {
                                return qq;
                            }

                            public void setQq(String qq) {
                                this.qq = qq;
                            }

                            public String getWechat() {
                                return wechat;
                            }

                            public void setWechat(String wechat) {
                                this.wechat = wechat;
                            }

                            public String getAlipay() {
                                return alipay;
                            }

                            public void setAlipay(String alipay) {
                                this.alipay = alipay;
                            }

                        }

                    }

                }

            }

        }

        /** Marquee lines over the charge page. */
        public static class MarqueeBean implements Serializable {

            /**
             * Marquee lines in list order; null when none were set.
             */
            private List<String> msg;

            /**
             * Returns the stored list itself, so changes made through it change this bean.
             */
            public List<String> getMsg() {
                return msg;
            }

            public void setMsg(List<String> msg) {
                this.msg = msg;
            }

        }

    }
}
