// Stand-in for the Dunsdk tunnel library (a native module that is not rebuilt): it keeps the key and
// settings it is given and reports no error, so SkyShield's flow goes on; it opens no tunnel and
// gives no ports.
package dun.dunsdk;

public class Dunsdk {

    public interface LoggerWriter {
        void write(String text);
    }

    public interface StartCallback {
        void onResult(String errorInfo);
    }

    private static String key = "";
    private static String storageDir;
    private static String infoJSON;

    public static void setStorageDir(String dir) {
        storageDir = dir;
    }

    public static String setKey(String k) {
        key = k == null ? "" : k;
        return key.isEmpty() ? "empty key" : "";
    }

    public static void setInfoJSON(String json) {
        infoJSON = json;
    }

    public static void setLoggerWriter(LoggerWriter writer) {
    }

    public static void asyncStart(StartCallback callback) {
        callback.onResult("");
    }

    public static String restart() {
        return "";
    }

    public static void stop() {
    }

    public static String getPorts() {
        return "";
    }

    public static String version() {
        return "0";
    }

    public static String platform() {
        return "android";
    }
}
