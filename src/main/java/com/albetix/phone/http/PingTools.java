/*
 * Times repeated TCP connects to a host's "ip" and averages them into a PingResult. Results
 * compare by average, so sorting them puts the fastest host first. One shared instance is handed
 * out.
 */
package com.albetix.phone.http;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;

/**
 * Measures how fast a proxy host answers: the average time of a few TCP connects to its
 * "ip" ("host:port").
 */
public class PingTools {

    private static final int TIMEOUT = 3000;
    private static final PingTools sInstance = new PingTools();

    public static PingTools getPingUtil() {
        return sInstance;
    }

    public PingResult ping(Map<String, String> host, String count) {
        PingResult result = new PingResult();
        result.host = host;
        String[] address = String.valueOf(host.get("ip")).split(":");
        // With no ":port" part the port is 80, and a non-numeric port throws
        // NumberFormatException.
        int port = address.length > 1 ? Integer.parseInt(address[1]) : 80;
        int times = Integer.parseInt(count);
        long total = 0;
        for (int i = 0; i < times; i++) {
            long start = System.currentTimeMillis();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address[0], port), TIMEOUT);
                total += System.currentTimeMillis() - start;
            } catch (Exception e) {
                // A failed or timed-out connect counts as the full 3000 ms. For example, count "3"
                // with connects of 40 ms, a failure and 60 ms gives (40+3000+60)/3 = 1033.
                total += TIMEOUT;
            }
        }
        // A count of zero or less reports TIMEOUT instead of dividing by zero.
        result.avg_time = times > 0 ? total / times : TIMEOUT;
        return result;
    }

    public static class PingResult implements Comparable<PingResult> {
        public long avg_time;
        public Map<String, String> host;

        @Override
        public int compareTo(PingResult o) {
            return Long.compare(avg_time, o.avg_time);
        }
    }
}
