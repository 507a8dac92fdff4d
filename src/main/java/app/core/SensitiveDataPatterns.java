/*
 * Masks credentials in text by running three regex rules in list order, each on the output of the
 * one before.
 */
package app.core;

import app.vod.ResultMapper;

import collections.Lists;

import java.util.List;

import kotlin.Pair;

import kotlin.text.Regex;
import kotlin.jvm.functions.Function1;

public abstract class SensitiveDataPatterns {
    /**
     * The rules match, without regard to case: credential query parameters such as token=abc, up
     * to the next &, whitespace or quote; /live/, /movie/ or /series/ paths with two segments
     * after them; and colon-separated MAC addresses.
     */
    public static final List REDACTION_RULES = Lists.listOf(new Pair[]{new Pair(new Regex("(?i)\\b(username|password|user|pass|token|mac)=([^&\\s\"']+)"), new ResultMapper(6)), new Pair(new Regex("(?i)/(live|movie|series)/[^/\\s]+/[^/\\s]+/"), new ResultMapper(7)), new Pair(new Regex("(?i)\\b(?:[0-9a-f]{2}:){5}[0-9a-f]{2}\\b"), new ResultMapper(8))});

    /** The text with every rule's matches replaced. */
    public static String redact(String text) {
        String result = text;
        for (Object item : REDACTION_RULES) {
            Pair rule = (Pair) item;
            result = ((Regex) rule.getFirst()).replace(result, (Function1) rule.getSecond());
        }
        return result;
    }
}
