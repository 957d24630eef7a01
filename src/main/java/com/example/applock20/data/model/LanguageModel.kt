package com.example.applock20.data.model

/**
 * Represents a language option
 * @property code Language code
 * @property title Display name of the language
 */
data class LanguageModel(
    val code: String,
    val title: String
)
