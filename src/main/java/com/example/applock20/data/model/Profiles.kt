package com.example.applock20.data.model

import java.io.Serializable

/**
 * Serializable so a profile can be passed whole; listApps has no default, so every construction
 * must supply it.
 */
data class Profiles(
    var id:Int = 0,
    var name:String = "",
    val description:String = "",
    var profileType:String = "",
    var listApps:List<String>
) : Serializable

// The forms the profile apps picker builds a profile in (apps = listApps).
fun Profiles(name: String, description: String, apps: List<String>): Profiles =
    Profiles(name = name, description = description, listApps = apps)

fun Profiles.copy(name: String, apps: List<String>): Profiles = copy(name = name, listApps = apps)
