// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), written for this project: the bundled recognizer is native Android code that cannot run here.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {}
