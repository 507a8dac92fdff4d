/*
 * Checks whether the installed app's signing certificate matches a fixed SHA-256 digest and caches
 * the answer. At class load it also fixes a start time and a random interval drawn from 10 to 40
 * minutes. isTampered runs checkSignature only while no answer is cached, then stores the result
 * in a volatile static so later calls skip the package manager. On API 28 and above the comparison
 * is handed to a signing-info helper; older versions hash each legacy signature themselves.
 */
package app.license;

import F0.SigningInfoChecker;

import M3.CollectionUtils;

import Z3.Intrinsics;


import Y1.RandomSupport;

import e4.IntervalRange;

import h4.StringsKt;

import L3.ResultFailure;
import L3.ResultHolder;

import n3.Radix;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.SystemClock;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LicenseGate {
    /**
     * Null until the first isTampered call finishes; volatile so a value written by one thread is
     * seen by others.
     */
    public static volatile Boolean cachedTamperResult;
    /**
     * Taken from the monotonic clock when the class initializes, so changes to the wall clock do
     * not move it.
     */
    public static final long startedAtMs = SystemClock.elapsedRealtime();
    public static final long randomIntervalMs;

    static {
        // The draw is in minutes; a draw of 25 becomes 1,500,000 ms.
        IntervalRange range = new IntervalRange(10L, 40L);
        kotlin.random.Random random = kotlin.random.Random.Default;
        Intrinsics.checkNotNullParameter("random", random);
        long minutes;
        try {
            minutes = RandomSupport.randomInRange(random, range);
        } catch (IllegalArgumentException e) {
            // A range the random helper rejects surfaces as NoSuchElementException instead.
            throw new NoSuchElementException(e.getMessage());
        }
        // random number of minutes, kept in milliseconds
        randomIntervalMs = minutes * 60000L;
    }

    public static long getStartedAtMs() {
        return startedAtMs;
    }

    public static long getRandomIntervalMs() {
        return randomIntervalMs;
    }

    public static boolean checkSignature(Context context) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        // hex-encoded SHA-256 digest of the expected signing certificate
        ArrayList hexPairs = StringsKt.splitIntoPairs("9df4034f4bc73f75a87dab1f28bbb1de0619bee665b59a2a704a36512d7d7aea");
        // Each two-character pair is parsed in base 16 and narrowed to a byte, so "ff" gives 255
        // and is stored as -1.
        ArrayList bytes = new ArrayList(CollectionUtils.collectionSizeOrDefault(hexPairs, 10));
        Iterator it = hexPairs.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Radix.checkRadix(16);
            bytes.add(Byte.valueOf((byte) Integer.parseInt(str, 16)));
        }
        // The boxed list is copied into a primitive array so it can be compared with Arrays.equals
        // or passed to the helper.
        byte[] expectedHash = new byte[bytes.size()];
        Iterator it2 = bytes.iterator();
        int index = 0;
        while (it2.hasNext()) {
            expectedHash[index] = ((Number) it2.next()).byteValue();
            index++;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return SigningInfoChecker.hasMatchingSignature(packageManager, packageName, expectedHash);
        }
        // Flag 64 is PackageManager.GET_SIGNATURES, the legacy signature list used before API 28.
        Signature[] signatures = packageManager.getPackageInfo(packageName, 64).signatures;
        // A missing list is treated as empty, which leaves matched false.
        if (signatures == null) {
            signatures = new Signature[0];
        }
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        int count = signatures.length;
        boolean matched = false;
        for (int i = 0; i < count; i++) {
            // One matching certificate is enough; digest() resets the MessageDigest, so one
            // instance can be reused on each pass.
            if (Arrays.equals(messageDigest.digest(signatures[i].toByteArray()), expectedHash)) {
                matched = true;
                break;
            }
        }
        return matched;
    }

    /**
     * Returns true only when the check completes and finds no matching certificate. Any exception
     * is caught and yields false, and that false is cached like any other answer.
     */
    public static boolean isTampered(Context context) {
        Object result;
        Intrinsics.checkNotNullParameter("context", context);
        Boolean bool = cachedTamperResult;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            result = !checkSignature(context);
        } catch (Throwable th) {
            result = ResultHolder.toFailure(th);
        }
        if (result instanceof ResultFailure) {
            result = Boolean.FALSE;
        }
        Boolean bool2 = (Boolean) result;
        cachedTamperResult = bool2;
        return bool2.booleanValue();
    }
}
