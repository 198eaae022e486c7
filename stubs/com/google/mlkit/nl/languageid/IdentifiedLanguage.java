// Stand-in for ML Kit Language ID (com.google.mlkit:language-id), written for this project: counts words found in small word lists.
package com.google.mlkit.nl.languageid;

public final class IdentifiedLanguage {
    private final String languageTag;
    private final float confidence;

    public IdentifiedLanguage(String languageTag, float confidence) {
        this.languageTag = languageTag;
        this.confidence = confidence;
    }

    public String getLanguageTag() { return languageTag; }

    public float getConfidence() { return confidence; }

    @Override
    public String toString() { return languageTag + "(" + confidence + ")"; }
}
