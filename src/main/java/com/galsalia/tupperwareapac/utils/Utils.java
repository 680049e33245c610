/*
 * Static helpers used across the app: StrictMode setup and SDK checks, reverse geocoding to an
 * address string, splitting, capitalizing and MD5-hex hashing of strings, storage paths and sizes,
 * connectivity, service and camera checks, toasts, hiding the keyboard, and a lookup from letter
 * to color. The class holds no state. LogScript and getDirectory work as a pair: LogScript asks
 * getDirectory for today's log file and appends one HTML paragraph line to it. Each memory method
 * reads a fresh StatFs of the system root and reports whole MiB.
 */
package com.galsalia.tupperwareapac.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ContactsListActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

public class Utils {

    /**
     * Private so the class is only reached through its static methods.
     */
    private Utils() {

    }


    /**
     * Runs only on Gingerbread and later. It installs thread and VM policies that detect every
     * kind of violation and log it. On Honeycomb and later, the thread policy also flashes the
     * screen, and the VM policy reports a violation once more than one ContactsListActivity
     * instance is alive. TargetApi covers those Honeycomb-only calls, which the hasHoneycomb check
     * guards.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void enableStrictMode() {
        if (hasGingerbread()) {
            StrictMode.ThreadPolicy.Builder threadPolicyBuilder =
                    new StrictMode.ThreadPolicy.Builder()
                            .detectAll()
                            .penaltyLog();
            StrictMode.VmPolicy.Builder vmPolicyBuilder =
                    new StrictMode.VmPolicy.Builder()
                            .detectAll()
                            .penaltyLog();

            if (hasHoneycomb()) {
                threadPolicyBuilder.penaltyFlashScreen();
                vmPolicyBuilder
                        .setClassInstanceLimit(ContactsListActivity.class, 1);
            }
            // Nothing takes effect until both built policies are installed here.
            StrictMode.setThreadPolicy(threadPolicyBuilder.build());
            StrictMode.setVmPolicy(vmPolicyBuilder.build());
        }
    }

    /**
     * Each has* check compares the running SDK level with a release constant, so it is true on
     * that release and on every later one.
     */
    public static boolean hasGingerbread() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean hasHoneycombMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    public static boolean hasICS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * Asks the Geocoder, in English, for at most one address at the point. It then appends that
     * address's lines after a fixed prefix, with nothing between lines because the appended
     * separator is empty. A null result gives one fixed message. An I/O failure, or any other
     * exception, gives another; this includes get(0) throwing on an empty list.
     */
    public static String geoCodeMyLocation(double latitude, double longitude, Context c) {
        try {
            Geocoder geocoder = new Geocoder(c, Locale.ENGLISH);
            List<Address> dir = geocoder.getFromLocation(latitude, longitude, 1);

            if (dir != null) {
                Address address = dir.get(0);
                StringBuilder FullAddress = new StringBuilder("Dirección:");
                // The max index is inclusive, hence <=; an address with no lines returns -1, so
                // only the prefix is returned.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    FullAddress.append(address.getAddressLine(i)).append("");
                }
                return FullAddress.toString();
            } else {
                return "No se puede localizar";
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "Sin localización Determinada";
        } catch (Exception ex) {
            ex.printStackTrace();
            return "Sin localización Determinada";
        }
    }

    /**
     * Cuts off the text before each delimiter and keeps the rest for the next search. The
     * remainder is always added last. Example: "a,b,,c" split on "," gives "a", "b", "", "c". A
     * value with no delimiter gives a one-element vector.
     */
    public static Vector<String> splitVector(String value, String delimeter) {
        Vector<String> vector = new Vector<String>();
        int start = 0;
        int end = 0;

        end = value.indexOf(delimeter);
        while (end >= 0) {
            vector.addElement(value.substring(start, end).toString());
            value = value.substring(end + delimeter.length());
            end = value.indexOf(delimeter);
        }
        vector.addElement(value);
        return vector;
    }

    /**
     * When external storage is mounted, this returns <external>/Android/<trimmed app name>/images.
     * Otherwise it returns the app's internal files directory.
     */
    public static File getDirectoryImages(Context c) {
        File file;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {

            final File path = Environment.getExternalStorageDirectory();

            file = new File(path.getAbsolutePath().concat("/Android/" + getApplicationName(c).trim() + "/images"));
        } else {
            file = c.getFilesDir();

        }

        final File dir = new File(file.getAbsolutePath());
        // The result of mkdirs is ignored, so the directory is returned even if creating it
        // failed.
        dir.mkdirs();

        return dir;
    }

    /**
     * Uses the label string resource when one is set (labelRes not 0); otherwise it uses the label
     * stored literally in the manifest.
     */
    public static String getApplicationName(Context c) {
        ApplicationInfo applicationInfo = c.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : c.getString(stringId);
    }

    /**
     * Total size of the system root partition in MiB, rounded down by integer division. Example:
     * 2,000,000 blocks of 4096 bytes is 8,192,000,000 bytes, and dividing by 1048576 gives 7812.
     */
    public static long TotalMemory() {

        long total;
        StatFs stat = new StatFs(Environment
                .getRootDirectory().getAbsolutePath());

        long blockSize = stat.getBlockSize();

        long totalBlocks = stat.getBlockCount();

        total = (totalBlocks * blockSize) / 1048576;

        return total;
    }

    /**
     * Same calculation as TotalMemory, but it counts only the blocks available to the app, rounded
     * down to whole MiB.
     */
    public static long FreeMemory() {
        long free;
        StatFs stat = new StatFs(Environment
                .getRootDirectory().getAbsolutePath());

        long blockSize = stat.getBlockSize();

        long availableBlocks = stat.getAvailableBlocks();

        free = (availableBlocks * blockSize) / 1048576;

        return free;
    }

    /**
     * Returns used space as total MiB minus available MiB, each rounded down first.
     */
    public static long BusyMemory() {
        long busy;
        StatFs stat = new StatFs(Environment
                .getRootDirectory().getAbsolutePath());

        long blockSize = stat.getBlockSize();

        long totalBlocks = stat.getBlockCount();

        long availableBlocks = stat.getAvailableBlocks();

        long total = (totalBlocks * blockSize) / 1048576;

        long free = (availableBlocks * blockSize) / 1048576;

        busy = total - free;

        return busy;
    }

    /**
     * Reports only the package manager's camera feature flag; it does not open the camera.
     */
    public static boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    /**
     * Scans every running service the ActivityManager returns and matches on the fully qualified
     * class name, so the first match returns true.
     */
    public static boolean isMyServiceRunning(Class<? extends Service> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks Wi-Fi first, then mobile data. Only a connected network of one of these two types
     * counts, and a missing NetworkInfo for a type is treated as not connected.
     */
    public static boolean isConectionAvaliable(Context context) {
        ConnectivityManager connec =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for Wi-Fi and mobile data
        NetworkInfo wifi = connec
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connec
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (wifi != null && wifi.isConnected()) {
            return true;
        } else if (mobile != null && mobile.isConnected()) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * The Wi-Fi half of isConectionAvaliable on its own: false when there is no Wi-Fi NetworkInfo
     * or it is not connected.
     */
    public static boolean isConnexionWifi(Context c) {
        ConnectivityManager connec =
                (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null && wifi.isConnected()) {
            return true;
        }
        return false;
    }

    public static void showToast(Context context, int msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hiding needs the window token of the focused view. When nothing has focus, the call does
     * nothing.
     */
    public static void hideKeyboard(Activity act) {
        if (act.getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    act.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Lowercases the whole string, then uppercases each letter that follows the start, whitespace,
     * a period or an apostrophe. Example: "o'NEIL mc.donald" becomes "O'Neil Mc.Donald". A null
     * input returns an empty string rather than null.
     */
    public static String capitalizeString(String string) {
        if (string != null) {
            char[] chars = string.toLowerCase().toCharArray();
            boolean found = false;
            for (int i = 0; i < chars.length; i++) {
                if (!found && Character.isLetter(chars[i])) {
                    chars[i] = Character.toUpperCase(chars[i]);
                    found = true;
                } else if (Character.isWhitespace(chars[i]) || chars[i] == '.'
                        || chars[i] == '\'') { // You can add other chars here
                    found = false;
                }
            }
            return String.valueOf(chars);
        }
        return "";
    }
    /**
     * @param order ascending or descending order
     * @return sort map by values
     */
    private static Map<String, Integer> sortByComparator(Map<String, Integer> unsortMap, final boolean order) {

        // Sorts the entries by value, ascending when order is true and descending when false.
        // Collections.sort is stable, so entries with equal values keep the input map's iteration
        // order.
        List<Map.Entry<String, Integer>> list = new LinkedList<Map.Entry<String, Integer>>(unsortMap.entrySet());

        // Sorting the list based on values
        Collections.sort(list, new Comparator<Map.Entry<String, Integer>>()
        {
            public int compare(Map.Entry<String, Integer> o1,
                               Map.Entry<String, Integer> o2) {
                if (order) {
                    return o1.getValue().compareTo(o2.getValue());
                } else {
                    return o2.getValue().compareTo(o1.getValue());

                }
            }
        });

        // Maintaining insertion order with the help of LinkedHashMap
        Map<String, Integer> sortedMap = new LinkedHashMap<String, Integer>();
        // Because a LinkedHashMap iterates in insertion order, putting the sorted entries in one
        // by one keeps the sort.
        for (Map.Entry<String, Integer> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

    /**
     * Appends a line of the form <p>HH:mm:ss : tag :: msg</p> to today's log file. The time has no
     * date because the file name carries it. Failures are printed and swallowed, so callers never
     * see an exception.
     */
    public static void LogScript(String tag, String msg) {
        FileWriter filewriter = null;
        try {
            filewriter = new FileWriter(getDirectory(), true);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            filewriter.write("<p>");
            filewriter.write(sdf.format(new Date()));
            filewriter.write(" : ");
            filewriter.write(tag);
            filewriter.write(" :: ");
            filewriter.write(msg);
            filewriter.write("</p>");
            filewriter.write(System.getProperty("line.separator"));
            filewriter.flush();
            filewriter.close();

            // This line is reached only after a successful write, so a write failure also skips
            // the logcat entry.
            Log.d(tag, msg);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Closes the writer on the exception paths as well.
            if (filewriter != null) {
                try {
                    filewriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * There is one file per day, named Log<dd_MM_yyyy>.txt. It lives under
     * <external>/Android/com.galsalia.tupperware, or under the data directory when external
     * storage is not mounted.
     */
    private static File getDirectory() {
        File file;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {

            final File path = Environment
                    .getExternalStorageDirectory();
            file = new File(path.getAbsolutePath().concat("/Android"));
        } else {
            file = Environment.getDataDirectory();

        }

        final File dir = new File(file.getAbsolutePath()
                + "/com.galsalia.tupperware");
        dir.mkdirs();

        // The name is built from the current local date, so the first call after midnight starts a
        // new file.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy");
        return new File(dir, "Log" + dateFormat.format(new Date()) + ".txt");

    }

    /**
     * Hashes the string's bytes in the platform default charset and renders the 16-byte digest as
     * 32 lowercase hex characters.
     */
    public static String stringToMD5(String input) throws NoSuchAlgorithmException {
        MessageDigest md;
        md = MessageDigest.getInstance("MD5");
        // Change this to UTF-16 if needed
        md.update(input.getBytes());
        byte[] digest = md.digest();

        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            // Masking with 0xFF turns a negative byte into 0–255 before hex formatting. A
            // single-digit result such as "a" is padded to "0a" so every byte takes two
            // characters.
            String hex = Integer.toHexString(0xFF & digest[i]);
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }

    /**
     * Maps the letter, case-insensitively, to one of ten color resources in buckets of three
     * letters: A–C gives index 0 and J–L gives index 3 (so 'k' maps to 3). Y–Z share index 8.
     */
    public static int getColorLetter(char letter) {
        int[] colorArray = {R.color.secondary_color, R.color.purple,
                R.color.tupper_green, R.color.tupper_orange,
                R.color.user_level_color_manager_indonesia, R.color.fist_progresss_bar,
                R.color.tupper_tip_header_color,R.color.tupper_tip_16_color,
                R.color.tupper_red, R.color.nav_icon_color};
        if ((letter >= 'A' && letter <= 'C')
                || (letter >= 'a' && letter <= 'c'))
            return colorArray[0];
        if ((letter >= 'D' && letter <= 'F')
                || (letter >= 'd' && letter <= 'f'))
            return colorArray[1];
        if ((letter >= 'G' && letter <= 'I')
                || (letter >= 'g' && letter <= 'i'))
            return colorArray[2];
        if ((letter >= 'J' && letter <= 'L')
                || (letter >= 'j' && letter <= 'l'))
            return colorArray[3];
        if ((letter >= 'M' && letter <= 'O')
                || (letter >= 'm' && letter <= 'o'))
            return colorArray[4];
        if ((letter >= 'P' && letter <= 'R')
                || (letter >= 'p' && letter <= 'r'))
            return colorArray[5];
        if ((letter >= 'S' && letter <= 'U')
                || (letter >= 's' && letter <= 'u'))
            return colorArray[6];
        if ((letter >= 'V' && letter <= 'X')
                || (letter >= 'v' && letter <= 'x'))
            return colorArray[7];
        if ((letter >= 'Y' && letter <= 'Z')
                || (letter >= 'y' && letter <= 'z'))
            return colorArray[8];
        // Digits, punctuation and letters outside A–Z all fall through to the last color.
        return colorArray[9];

    }


}
