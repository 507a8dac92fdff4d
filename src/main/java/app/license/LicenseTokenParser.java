/*
 * Parses a licence token made of a payload and a signature joined by a dot, and returns its Claims
 * or null. The signature and payload go to a shared, lazily created verifier before the payload is
 * read as JSON. The payload's mac claim must match the given key once both are normalised, and
 * issued_at must parse as a whole number. Every failure becomes null rather than an exception,
 * whether it is a checked rule or something thrown.
 */
package app.license;

import kotlin.Lazy;
import L3.ResultFailure;
import L3.ResultHolder;

import app.epg.flow.LazyDependencyProvider;
import app.vod.ResultMapper;

import n0.KeyEvents;

import E3.SignatureVerifier;

import Z3.Intrinsics;

import h4.Charsets;
import h4.StringsKt;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.Json;
import y4.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import z4.LongParser;
import z4.ParseException;

public abstract class LicenseTokenParser {
    public static final Json json = KeyEvents.createJson(new ResultMapper(10));
    /**
     * The verifier is created on the first getValue call and reused for every later token.
     */
    public static final Lazy verifier = ResultHolder.lazy(new LazyDependencyProvider(23));

    /**
     * Keeps only letters and digits and upper-cases them, so "aa:bb-cc" and "AABBCC" normalise to
     * the same key.
     */
    public static String normalizeKey(String str) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isLetterOrDigit(charAt)) {
                sb.append(charAt);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue("toString(...)", sb2);
        // Locale.ROOT keeps the mapping independent of the device locale, avoiding cases such as
        // the Turkish dotted i.
        String upperCase = sb2.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("toUpperCase(...)", upperCase);
        return upperCase;
    }

    public static Claims parseClaims(String str, String str2) {
        Object result;
        try {
            // The token is trimmed and split on '.'. Anything other than exactly two parts returns
            // null, so "a.b.c" fails.
            List parts = StringsKt.split$default(StringsKt.trim(str).toString(), new char[]{'.'});
            if (parts.size() != 2) {
                return null;
            }
            // URL-safe base64 without line wrapping
            byte[] payload = Base64.decode((String) parts.get(0), 10);
            byte[] signature = Base64.decode((String) parts.get(1), 10);
            // Only a 64-byte signature is passed on; any other length returns null before the
            // verifier is called.
            if (signature.length != 64) {
                return null;
            }
            ((SignatureVerifier) verifier.getValue()).verify(signature, payload);
            Json json2 = json;
            Intrinsics.checkNotNull(payload);
            Charset charset = Charsets.UTF_8;
            JsonObject asJsonObject = JsonKt.asJsonObject(json2.parseToJsonElement(new String(payload, charset)));
            String claimString = getClaimString(asJsonObject, "mac");
            // A missing or blank mac claim, or one that differs from the key after normalisation,
            // rejects the token.
            if (claimString == null || !normalizeKey(claimString).equals(normalizeKey(str2))) {
                return null;
            }
            Object issuedAtValue = asJsonObject.get("issued_at");
            // issued_at must be a JSON primitive; an object, an array or a missing key returns
            // null.
            JsonPrimitive jsonPrimitive = issuedAtValue instanceof JsonPrimitive ? (JsonPrimitive) issuedAtValue : null;
            if (jsonPrimitive == null) {
                return null;
            }
            Long issuedAtSeconds;
            try {
                // The primitive's content is its text without quotes, so 123 and "123" both parse,
                // while a fraction or other text fails and becomes null.
                issuedAtSeconds = new LongParser(jsonPrimitive.getContent()).readLong();
            } catch (ParseException e) {
                issuedAtSeconds = null;
            }
            if (issuedAtSeconds == null) {
                return null;
            }
            long seconds = issuedAtSeconds.longValue();
            // active is optional. A boolean value is taken as-is; otherwise an integer is read, so
            // 1 gives true, 0 gives false and "yes" leaves it null.
            Object activeValue = asJsonObject.get("active");
            JsonPrimitive jsonPrimitive2 = activeValue instanceof JsonPrimitive ? (JsonPrimitive) activeValue : null;
            Boolean bool = null;
            if (jsonPrimitive2 != null) {
                Boolean asBoolean = JsonKt.asBoolean(jsonPrimitive2);
                if (asBoolean != null) {
                    bool = asBoolean;
                } else {
                    Long l;
                    try {
                        l = new LongParser(jsonPrimitive2.getContent()).readLong();
                    } catch (ParseException e) {
                        l = null;
                    }
                    Integer num = null;
                    if (l != null) {
                        long longValue = l.longValue();
                        // Values outside int range, such as 4294967296, leave the flag null
                        // instead of counting as nonzero.
                        if (-2147483648L <= longValue && longValue <= 2147483647L) {
                            num = Integer.valueOf((int) longValue);
                        }
                    }
                    if (num != null) {
                        bool = Boolean.valueOf(num.intValue() != 0);
                    }
                }
            }
            String claimString2 = getClaimString(asJsonObject, "trial_ends");
            String claimString3 = getClaimString(asJsonObject, "licence_ends");
            // The issue time is converted to milliseconds; 1000 seconds becomes 1,000,000 ms.
            result = new Claims(claimString2, claimString3, bool, 1000 * seconds, getClaimString(asJsonObject, "key_salt"));
        } catch (Throwable th) {
            result = ResultHolder.toFailure(th);
        }
        if (result instanceof ResultFailure) {
            return null;
        }
        return (Claims) result;
    }

    /**
     * Returns the claim's text only when it is a primitive that asStringOrNull turns into a
     * non-blank string; missing keys, objects, arrays and blank values give null.
     */
    public static final String getClaimString(JsonObject jsonObject, String str) {
        JsonPrimitive jsonPrimitive;
        Object obj = jsonObject.get(str);
        if (obj instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) obj;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive == null) {
            return null;
        }
        String asStringOrNull = JsonKt.asStringOrNull(jsonPrimitive);
        if (asStringOrNull == null || StringsKt.isBlank(asStringOrNull)) {
            return null;
        }
        return asStringOrNull;
    }
}
