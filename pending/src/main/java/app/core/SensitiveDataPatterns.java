package app.core;

import app.vod.ResultMapper;

import collections.Lists;

import java.util.List;

import support.ValuePair;

import text.StringTransform;

public abstract class SensitiveDataPatterns {
    /**
     * Each pattern is paired with a mapper that builds its replacement. The patterns match
     * credential query parameters, the two path segments after live, movie or series, and
     * colon-separated six-pair hex addresses.
     */
    public static final List REDACTION_RULES = Lists.listOf(new ValuePair[]{new ValuePair(new StringTransform("(?i)\\b(username|password|user|pass|token|mac)=([^&\\s\"']+)"), new ResultMapper(6)), new ValuePair(new StringTransform("(?i)/(live|movie|series)/[^/\\s]+/[^/\\s]+/"), new ResultMapper(7)), new ValuePair(new StringTransform("(?i)\\b(?:[0-9a-f]{2}:){5}[0-9a-f]{2}\\b"), new ResultMapper(8))});
}
