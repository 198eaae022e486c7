/*
 * Defines four translation features, each with a fixed integer id, and exposes them as a Kotlin
 * EnumEntries list.
 */
package com.alvolor.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum TranslateFeatures implements Serializable {
    TEXT(99999),
    VOICE(99998),
    BUBBLE(99997),
    CAMERA(99996);

    /**
     * Built once from values() when the class loads, so getEntries returns the same list instead
     * of copying a new array on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    TranslateFeatures(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return id;
    }
}
