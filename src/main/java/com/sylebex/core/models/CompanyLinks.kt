/*
 * Stores a company's homepage and social profile URLs, persisted by Realm and mapped from JSON by
 * Gson through the SerializedName keys. Each private field is read through a public property
 * ending in 2; instagram2 has no setter, so instagram changes only through the constructor or
 * Gson. Because every parameter has a default, the class also gets the no-argument constructor
 * Realm needs.
 */
package com.sylebex.core.models

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CompanyLinks (
	@SerializedName("homepage") private var homepage: String? = null,

	@SerializedName("crunchbase") private var crunchbase: String? = null,

	@SerializedName("twitter") private var twitter: String? = null,

	@SerializedName("facebook") private var facebook: String? = null,

	@SerializedName("linkedin") private var linkedin: String? = null,

	@SerializedName("angellist") private var angellist: String? = null,

	@SerializedName("instagram") private var instagram: String? = null
)  : RealmObject() {

	companion object {
	}

	var homepage2: String?
		get() = homepage
		set(value) { homepage = value }

	var crunchbase2: String?
		get() = crunchbase
		set(value) { crunchbase = value }

	var twitter2: String?
		get() = twitter
		set(value) { twitter = value }

	var facebook2: String?
		get() = facebook
		set(value) { facebook = value }

	var linkedin2: String?
		get() = linkedin
		set(value) { linkedin = value }

	var angellist2: String?
		get() = angellist
		set(value) { angellist = value }

	val instagram2: String?
		get() = instagram
}
