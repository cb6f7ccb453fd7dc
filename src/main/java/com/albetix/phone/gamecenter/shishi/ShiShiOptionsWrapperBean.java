/*
 * Holds one row's tab titles and, at matching indexes, each tab's option list.
 */
package com.albetix.phone.gamecenter.shishi;

import com.albetix.phone.bean.LotteryOptionBean;

import java.util.ArrayList;
import java.util.List;

public class ShiShiOptionsWrapperBean {
    public List<String> tabs;
    public List<ArrayList<LotteryOptionBean>> options;
}
