/*
 * Holds a map from string keys to completion flags, empty by default.
 */
package com.landelor.languagelearning.app2022.model

data class TestModel(
    val completedTestLevelMap: HashMap<String, Boolean> = HashMap()
)
