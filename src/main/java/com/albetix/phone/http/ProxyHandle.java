/*
 * Picks one proxy from a server-supplied list, stores its host, port and credentials in
 * ListDomainSort, and reports the chosen host (or null) through a callback. updateProxyInfo drops
 * entries listed under the cached "API_LISTCacheIp" preference, shuffles the rest into
 * cachedProxyList and calls checkingHost. checkingHost narrows that list by the preferred area in
 * dataDicArea and hands a batch to pingHost. pingHost pings the batch on worker threads, then
 * sortTimeoutProxys either starts one more round or passes the best entry to resetProxy. All state
 * is static and shared between rounds, and the isPingRunning flag and the pingRound counter keep
 * rounds from overlapping.
 */
package com.albetix.phone.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.albetix.phone.R;
import com.albetix.phone.http.Multi.MultiThread;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.ListUtils;
import com.albetix.phone.utils.ListUtilsHook;
import com.albetix.phone.utils.SpDeviceUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ProxyHandle {

    /**
     * Counts sort passes since the last updateProxyInfo call, which resets it to 0;
     * sortTimeoutProxys allows a retry round only while it is below 2.
     */
    static int numberPingPool = 0;
    /**
     * Callback of the most recent ping round, used by the sort step and by the 1500 ms timeout
     * instead of the caller's own callback.
     */
    static CommonCallback callbackPing ;
    /**
     * The batch currently being pinged; its first entry is the fallback proxy when no usable ping
     * result exists.
     */
    static List<Map<String, String>> arrayPing = new ArrayList<>();
    static int numberPing = 0;
    /**
     * Bound to the main looper, so ping rounds, their timeouts and the 100 ms retries of
     * updateProxyInfo all run on the main thread.
     */
    static Handler mHandlerDelay            = new Handler(Looper.getMainLooper());
    /**
     * True from the start of pingHost until its round either completes or times out; while true,
     * updateProxyInfo keeps rescheduling itself.
     */
    static boolean isPingRunning = false;
    /**
     * Incremented by each pingHost call so that a pending timeout can tell whether its round is
     * still the current one.
     */
    private static int pingRound = 0;
    /**
     * Remaining untested candidates; each ping round removes its batch, so the list shrinks with
     * every round.
     */
    static List<Map<String, String>>            cachedProxyList;
    static Map<String, String> mapCurrent;    //当前代理
    /**
     * Preferred area whose "ti", "isp" and "rid" values checkingHost uses to narrow the
     * candidates; null disables that filtering.
     */
    static Map<String, Object>                  dataDicArea;

    private static final Random RANDOM = new Random();
    /**
     * Used as a bounded random helper; with range 5 it returns a value from 0 to 4.
     */
    public static int random1(int range) {
        // 返回 0 ~ range-1 之间的随机数
        if (range == 0) {
            // nextInt rejects a zero bound, so zero returns 0 here, while a negative range still
            // reaches nextInt and throws.
            return 0;
        }
        return RANDOM.nextInt(range);
    }

    /**
     * Entry point for a new selection: the result arrives once through comCallback, as the chosen
     * host or as null.
     */
    public static void updateProxyInfo(List<Map<String, String>> slListStr,Map<String, Object> dataDicAreas,final CommonCallback<String> comCallback) {
        // Waits for a running round instead of overwriting its shared state, polling every 100 ms
        // until isPingRunning clears.
        if(isPingRunning){
            mHandlerDelay.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateProxyInfo(slListStr,dataDicAreas,comCallback);
                }
            },100);
            return;

        }


        try {
            dataDicArea = dataDicAreas;
            //去除被删除的IP
            String finalIpCacacheStr = SpDeviceUtil.getInstance().getStringValue("API_LISTCacheIp");
            // Keeps an entry when the cached string is null, when the entry has no ip, or when the
            // ip does not occur in it; this is a substring check, so an ip that appears inside a
            // longer cached entry is also dropped.
            List<Map<String, String>> listFilter = ListUtils.filter(slListStr, new ListUtilsHook<Map<String, String>>() {
                @Override
                public boolean find(Map<String, String> item) {
                    String strIp = item.get("ip");
                    if(finalIpCacacheStr == null || strIp == null || (!finalIpCacacheStr.contains(strIp))){
                        return true;
                    }
                    return false;
                }
            });
            //乱序
            List<Map<String, String>> listRandomArray = new ArrayList<>();
            // Each pass moves a randomly chosen remaining entry to the new list, which consumes
            // listFilter and yields a random order of the same entries.
            while (listFilter.size() > 0) {
                int idx = new Random().nextInt(listFilter.size());
                listRandomArray.add(listFilter.get(idx));
                listFilter.remove(idx);
            }


            // Resetting the pass counter gives every new selection one possible retry round.
            numberPingPool = 0;
            cachedProxyList = listRandomArray;
            checkingHost(false,comCallback);
        }catch (Exception e){
            e.printStackTrace();;
            comCallback.callback(null);
        }
    }

    /**
     * Chooses which candidates to ping; checkFlag is true only for the retry that
     * sortTimeoutProxys starts.
     */
    public static void checkingHost(boolean checkFlag,final CommonCallback<String> callback){
        // cachedProxyList is set only by updateProxyInfo, so a call before that throws here,
        // outside the try block.
        if(cachedProxyList.size() <= 0){
            callback.callback(null);
            return;
        }
        try {
            Map<String, String> proxy3 = null;

            if(checkFlag){
                // On a retry, the first entry whose "ti" equals 3 is forced into the batch; the
                // cast requires "ti" to be a Double, and any other type throws and ends in a null
                // callback.
                List<Map<String, String>>listFilterTI3 = ListUtils.filter(cachedProxyList, new ListUtilsHook<Map<String, String>>() {
                    @Override
                    public boolean find(Map<String, String> item) {
                        // "ti" 的值实际为 Double
                        double tiDouble = ((Double) ((Map) item).get("ti")).doubleValue();

                        if(tiDouble == 3){
                            return true;
                        }else{
                            return false;
                        }
                    }
                });
                if(listFilterTI3.size() > 0){
                    proxy3 = listFilterTI3.get(0);
                }
            }

            // Without an area preference, the whole remaining list becomes the ping input.
            if(dataDicArea == null){
                pingHost(cachedProxyList,proxy3,callback);
                return;
            }

            // Both sides are compared as strings, so the entry's "ti" and the area's "ti" match
            // only when their toString forms are identical.
            List<Map<String, String>>listFilterAreaTI = ListUtils.filter(cachedProxyList, new ListUtilsHook<Map<String, String>>() {
                @Override
                public boolean find(Map<String, String> item) {
                    Object tiObj = ((Map) item).get("ti");
                    String tiStr = tiObj == null ? null : tiObj.toString();
                    if(tiStr == null){
                        return false;
                    }
                    if(tiStr.equals(dataDicArea.get("ti").toString())){
                        return true;
                    }else{
                        return false;
                    }
                }
            });//地区过滤
            // Each filter step falls back to the previous level when it matches nothing: with 20
            // entries, 6 matching "ti", 0 of those matching "isp", the 6 "ti" matches are pinged.
            if(listFilterAreaTI == null || (listFilterAreaTI != null && listFilterAreaTI.size() <= 0)){
                pingHost(cachedProxyList,proxy3,callback);
                return;
            }

            List<Map<String, String>>listFilterAreaIsp = ListUtils.filter(listFilterAreaTI, new ListUtilsHook<Map<String, String>>() {
                @Override
                public boolean find(Map<String, String> item) {
                    String ispStr = item.get("isp");
                    if(ispStr == null){
                        return false;
                    }
                    if(ispStr.equals(dataDicArea.get("isp").toString())){
                        return true;
                    }else{
                        return false;
                    }
                }
            });//运营商过滤
            if(listFilterAreaIsp == null || (listFilterAreaIsp != null && listFilterAreaIsp.size() <= 0)){
                pingHost(listFilterAreaTI,proxy3,callback);
                return;
            }

            if(dataDicArea == null){
                pingHost(listFilterAreaIsp,proxy3,callback);
                return;
            }
            List<Map<String, String>>listFilterAreaRid = ListUtils.filter(listFilterAreaIsp, new ListUtilsHook<Map<String, String>>() {
                @Override
                public boolean find(Map<String, String> item) {
                    String ridStr = item.get("rid");
                    if(ridStr == null){
                        return false;
                    }
                    if(ridStr.equals(dataDicArea.get("rid").toString())){
                        return true;
                    }else{
                        return false;
                    }
                }
            });//地区过滤
            // The narrowest non-empty set wins: entries that match "rid" when any exist, otherwise
            // the "isp" matches.
            if(listFilterAreaRid != null && listFilterAreaRid.size() > 0){
                pingHost(listFilterAreaRid,proxy3,callback);
                return;
            }else{
                pingHost(listFilterAreaIsp,proxy3,callback);
                return;
            }

        }catch (Exception e){
            e.printStackTrace();;
            callback.callback(null);
        }
    }

    /**
     * Runs one ping round on the main looper and finishes it either as soon as every result is in
     * or after a 1500 ms timeout.
     */
    private static void pingHost(List<Map<String, String>>  pingHosts,Map<String, String> proxySuper,final CommonCallback<String> comCallback ){
        // Set before posting, so updateProxyInfo already waits while this runnable is still
        // queued.
        isPingRunning = true;
        // Captured per round so that the timeout below can detect that a newer round has replaced
        // this one.
        final int round = ++pingRound;
        mHandlerDelay.post(new Runnable() {
            @Override
            public void run() {
                if(ListDomainSort.getSortUtil().callLogList != null){
                    ListDomainSort.getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckingSpeedReady) + "speed");
                }

                isPingRunning = true;
                try {
                    arrayPing.clear();
                    // At most 10 entries are pinged per round; addAll copies them before they are
                    // removed from cachedProxyList, which matters because pingHosts can be
                    // cachedProxyList itself, and the removal lets a retry round test different
                    // entries.
                    if(pingHosts.size() > 10){
                        List<Map<String, String>> tenBackup =  pingHosts.subList(0, 10);
                        arrayPing.addAll(tenBackup);
                        for(int i = 0 ; i< arrayPing.size();i++){
                            cachedProxyList.remove(arrayPing.get(i));
                        }
                    }else{
                        arrayPing.addAll(pingHosts);
                        for(int i = 0 ; i< arrayPing.size();i++){
                            cachedProxyList.remove(arrayPing.get(i));
                        }
                    }
                    // Putting the forced entry at the head also makes it the fallback taken by
                    // arrayPing.get(0).
                    if(proxySuper != null){
                        arrayPing.add(0,proxySuper);
                    }


                    synchronized (arrayPing) {//多线程同步
                        callbackPing = comCallback;
                        List<PingTools.PingResult> pingResults = new ArrayList<>();
                        if(arrayPing.size() > 0){
                            numberPing = 0;
                            MultiThread<Map<String, String>, PingTools.PingResult> pingMulti = new MultiThread<Map<String, String>, PingTools.PingResult>(arrayPing) {
                                @Override
                                public PingTools.PingResult outExecute(int i, Map<String, String> item) {
                                    return PingTools.getPingUtil().ping(item,"4");
                                }
                            };
                            try {
                                pingResults = pingMulti.getResult();
                                // Only a complete result set finishes the round immediately;
                                // otherwise the timeout decides with whatever arrived.
                                if(pingResults.size() == arrayPing.size()){
                                    isPingRunning = false;
                                    sortTimeoutProxys(pingResults,callbackPing);
                                }
                            }catch (Exception e){
                            }

                            final List<PingTools.PingResult> finalResult = pingResults;
                            mHandlerDelay.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The round already finished through the immediate sort, or a
                                    // newer round has started, so the callback must not fire here.
                                    if(isPingRunning == false || round != pingRound){
                                        return;
                                    }
                                    Log.e("ProxyHandle","超时Ping");
                                    isPingRunning = false;
                                    // Partial results are still ranked; with none, the first batch
                                    // entry is used unranked, and the last branch only logs
                                    // without calling the callback.
                                    if(finalResult.size() > 0){
                                        sortTimeoutProxys(finalResult,callbackPing);
                                    }else if(arrayPing.size() > 0){
                                        resetProxy(arrayPing.get(0),callbackPing);
                                    }else{
                                        if(ListDomainSort.getSortUtil().callLogList != null){
                                            ListDomainSort.getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_AnalyseSpeedError) + "1");
                                        }
                                        Log.e("ProxyHandle","出错了PROXYPING");
                                    }
                                }
                            },1500);
                        }else{
                            isPingRunning = false;
                            comCallback.callback(null);
                        }
                    }
                }catch (Exception e){
                    isPingRunning = false;
                    comCallback.callback(null);
                }
            }
        });
    }


    /**
     * Ranks one round's results and either applies the best proxy or starts a single retry round.
     */
    private static void sortTimeoutProxys(List<PingTools.PingResult> ALLTimeoutPR, CommonCallback<String> callback) {
        try{
            // Counted before ranking, so the first pass raises the counter to 1 and the second to
            // 2.
            numberPingPool++;

            if(ALLTimeoutPR.size() > 0){
                // Relies on PingResult's natural order, taking the first element after sorting as
                // the best result.
                Collections.sort(ALLTimeoutPR);
                if(ListDomainSort.getSortUtil().callLogList != null){
                    ListDomainSort.getSortUtil().callLogList.callbackLogsStr("\n"+ WordUtil.getString(R.string.launchAppP_SpeedSuccessTrycheck));
                }

                PingTools.PingResult prMin = ALLTimeoutPR.get(0);
                if(prMin != null){
                    // A best avg_time of 450 in the first pass, with 1 < 2 and candidates left,
                    // triggers a retry; if the retry's best is 420, the counter is now 2 and that
                    // entry is applied anyway.
                    if(prMin.avg_time > 300 && cachedProxyList.size() > 0 && numberPingPool < 2){
                        Log.e("ProxyHandle","重新循环");
                        checkingHost(true,callback);
                    }
                    else{
                        resetProxy(prMin.host,callback);
                    }
                    return;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Reached on an empty result list or an exception; it applies the first batch entry
        // through callbackPing, and with an empty batch it only logs without calling back.
        if(arrayPing.size() > 0){
            resetProxy(arrayPing.get(0),callbackPing);
            if(ListDomainSort.getSortUtil().callLogList != null){
                ListDomainSort.getSortUtil().callLogList.callbackLogsStr("\n"+ WordUtil.getString(R.string.launchAppP_AnalyseSpeedError) + "Defaul");
            }
            Log.e("ProxyHandle","出错了PROXYPING，默认");
        }else{
            if(ListDomainSort.getSortUtil().callLogList != null){
                ListDomainSort.getSortUtil().callLogList.callbackLogsStr("\n"+ WordUtil.getString(R.string.launchAppP_AnalyseSpeedError) + "Error");
            }
            Log.e("ProxyHandle","出错了PROXYPING");
        }

    }
    /**
     * Stores the proxy settings in ListDomainSort and reports the host through the callback, or
     * reports null when it cannot.
     */
    private static void resetProxy(Map<String, String> data,CommonCallback<String> callback){
        try {
            String ip = data.get("ip");
            String uName = data.get("un");
            String pWord = data.get("pw");
            // "host:8080" splits into "host" and port 8080; parts after the second are ignored,
            // and a missing port, a non-numeric port or a missing "ip" key ends in the null
            // callback below.
            List<String> ipArr = Arrays.asList(ip.split(":"));

            if(ipArr.size() > 1){
                String host = ipArr.get(0);
                String sPort = ipArr.get(1);
                int port = Integer.parseInt(sPort);
                ListDomainSort.getSortUtil().setProxyHostName(host);
                ListDomainSort.getSortUtil().setProxyHostPort(port);
                ListDomainSort.getSortUtil().setProxyUserName(uName);
                ListDomainSort.getSortUtil().setProxyPassWord(pWord);
                if(ListDomainSort.getSortUtil().callLogList != null){
                    ListDomainSort.getSortUtil().callLogList.callbackLogsStr("\n"+  WordUtil.getString(R.string.launchAppP_Line2SpeedSuccessTrycheck));
                }
                Log.e("ProxyHandle","成功设置线路2");
                // The callback receives only the host part; port and credentials are available
                // solely through ListDomainSort.
                callback.callback(host);
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if(ListDomainSort.getSortUtil().callLogList != null){
            ListDomainSort.getSortUtil().callLogList.callbackLogsStr("\n"+  WordUtil.getString(R.string.launchAppP_Line2ProxySetError));
        }
        Log.e("ProxyHandle","设置线路2出错");
        callback.callback(null);
    }
}
