package com.albetix.phone.utils;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.albetix.phone.AppConfig;
import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.interfaces.CommonCallback;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public class DeviceMac {
    public static String getMacDefault(Application application) {
        if (application == null) {
            return "";
        }
        String mac = null;
        WifiManager wifi = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = null;
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info == null) {
            return null;
        }
        mac = info.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    public static String getMacAddress() {
        String macSerial = "";
        String str = "";
        try {
            Process process = Runtime.getRuntime().exec(
                    "cat /sys/class/net/wlan0/address");

            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();// 去空格
                    break;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return macSerial;
    }

    private static String getWifiMacbyFile() {
        String macAddress = "";
        try {
            WifiManager wm = (WifiManager) MyApplicationAssistant.sInstance.getSystemService(Context.WIFI_SERVICE);
            macAddress = getWifiModuleMacByFile(wm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return macAddress;
    }

    private static String getWifiModuleMacByFile(WifiManager wifiManager) throws Exception {
        File fl = new File("/sys/class/net/wlan0/address");
        int state = wifiManager.getWifiState();
        FileInputStream fin = new FileInputStream(fl);
        String ret = getStringFromStream(fin);
        fin.close();
        final boolean wifiEnabled = WifiManager.WIFI_STATE_ENABLED == state ? true : false;
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
            wifiManager.setWifiEnabled(wifiEnabled);
        }
        return ret;
    }

    private static String getStringFromStream(InputStream inputStream) throws IOException {
        if (inputStream != null) {
            Writer writer = new StringWriter();
            char[] buffer = new char[2048];
            try {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } finally {
                inputStream.close();
            }
            return writer.toString();
        } else {
            return null;
        }
    }

    private static String getNewMac() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return null;
                }
                StringBuilder macText = new StringBuilder();
                for (byte b : macBytes) {
                    macText.append(String.format("%02X:", b));
                }
                if (macText.length() > 0) {
                    macText.deleteCharAt(macText.length() - 1);
                }
                return macText.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getMac(Application application) {
        String macAddress = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macAddress = getMacDefault(application);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            macAddress = getMacAddress();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            macAddress = getNewMac();
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && TextUtils.isEmpty(macAddress)) {
            macAddress = getWifiMacbyFile();
        }
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = DeviceConfig.getMac(application);
        }
        return macAddress.replace("\n", "");
    }

    private static String getBluetoothMacAddress() {
        String bluetoothMacAddress = "";
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Field mServiceField = bluetoothAdapter.getClass().getDeclaredField("mService");
                mServiceField.setAccessible(true);
                Object btManagerService = mServiceField.get(bluetoothAdapter);
                if (btManagerService != null) {
                    bluetoothMacAddress = (String) btManagerService.getClass().getMethod("getAddress").invoke(btManagerService);
                }
            } catch (NoSuchFieldException e) {

            } catch (NoSuchMethodException e) {

            } catch (IllegalAccessException e) {

            } catch (InvocationTargetException e) {

            }
        } else {
            bluetoothMacAddress = bluetoothAdapter.getAddress();
        }
        return bluetoothMacAddress;
    }

    public static String getPseudoID() {
        String buildInfo = "";
        buildInfo += Build.BOARD + //主板
                ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? Arrays.deepToString(Build.SUPPORTED_ABIS) : Build.CPU_ABI) +   //cpu指令集
                Build.DEVICE +  //设备参数
                Build.HOST +//HOST
                Build.ID +//修订版本列表
                Build.MANUFACTURER +//手机制造商
                Build.BRAND +//手机品牌
                Build.MODEL +//型号
                Build.PRODUCT +// 手机产品名
                Build.BOOTLOADER    //bootloader版本
                + Build.HARDWARE //硬件名称
                + Build.TAGS
                + Build.TYPE
                + Build.USER;
        return MD5Util.getMD5(buildInfo); //计算md5值
    }

    public static String getDeviceUID(Activity activity) {
        String macAddress = "";
        String mac = DeviceMac.getMac(MyApplicationAssistant.sInstance);
        if (!TextUtils.isEmpty(mac) && mac.length() > 11) {
            macAddress = DeviceMac.getPseudoID() + mac.replace(":", "");
        } else {
            try {
                mac = DeviceMac.getBluetoothMacAddress();
                if (!TextUtils.isEmpty(mac) && mac.length() > 11) {
                    macAddress = DeviceMac.getPseudoID() + mac.replace(":", "");
                } else {
                    mac = Settings.Secure.getString(activity.getContentResolver(), "bluetooth_address");
                    if (!TextUtils.isEmpty(mac) && mac.length() > 11) {
                        macAddress = DeviceMac.getPseudoID() + mac.replace(":", "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return macAddress.replace("\n", "");
    }

    public static String getUUID() {
        String deviceId = DeviceConfig.getDeviceIdForGeneral(MyApplicationAssistant.sInstance);
        if (TextUtils.isEmpty(deviceId) || (!TextUtils.isEmpty(deviceId) && deviceId.contains("00000"))) {
            try {
                deviceId = readKey();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(deviceId) || (!TextUtils.isEmpty(deviceId) && deviceId.contains("00000"))) {
                deviceId = UUID.randomUUID().toString().replaceAll("-", "");
            }
        }
        if (!TextUtils.isEmpty(deviceId) && deviceId.contains("00000")) {
            Random rand = new Random();
            int max = 1000000000;
            int min = 1;
            int randomNum = rand.nextInt(max) % max + min;
            deviceId = randomNum + System.currentTimeMillis() + "";
        }
        return deviceId;
    }

    public static void saveUUID(ProcessImageUtil processImageUtil) {
        String uuid = AppConfig.getInstance().getPhoneDeviceId();
        processImageUtil.getFilePermissions(new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean bean) {
                try {
                    saveBitmap(uuid);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void saveBitmap(String uuid) throws IOException {
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return;
        }
        String rootPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        File file = new File(rootPath, "CaChe");
        if (!file.exists()) {
            file.mkdir();
        }
        String fileDir = file.getAbsolutePath() + "/ffffssss.txt";
        File f = new File(fileDir);
        if (!f.exists()) {
            f.createNewFile();
        }
        FileWriter fw = null;
        try {
            fw = new FileWriter(f);
            fw.write(uuid);
            fw.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String readKey() throws IOException {
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return null;
        }
        String rootPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        File file = new File(rootPath, "CaChe");
        if (!file.exists()) {
            file.mkdir();
        }

        String fileDir = file.getAbsolutePath() + "/ffffssss.txt";
        File f = new File(fileDir);
        if (!f.exists()) {
            f.createNewFile();
        }
        String key = "";
        BufferedReader br = null;
        StringBuilder sb = null;
        try {
            FileReader fileReader = new FileReader(f);
            sb = new StringBuilder();
            br = new BufferedReader(fileReader);
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (sb != null) {
            key = sb.toString();
        }
        return key;
    }

}
