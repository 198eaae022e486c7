// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), written for this project: the bundled recognizer is native Android code that cannot run here.
package com.google.mlkit.vision.text;

public class Text {
    private final String text;

    public Text(String text) { this.text = text; }

    /** The lines read, top to bottom, joined by new lines. */
    public String getText() { return text; }
}
