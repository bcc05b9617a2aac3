/*
 * Maps each GraphQL custom scalar name to the Kotlin class its values are represented as,
 * implementing Apollo's ScalarType so the client can look up typeName and className per scalar.
 */
package com.sylebex.core.graphqltypes

import com.apollographql.apollo.api.ScalarType

enum class CustomScalar : ScalarType {
  DATE {
    // typeName keeps the schema's own casing while the constant is upper-cased, e.g. DATE reports
    // Date.
    override fun typeName(): String = "Date"
    override fun className(): String = "kotlin.Any"
  },

  DATETIME {
    override fun typeName(): String = "DateTime"
    override fun className(): String = "kotlin.Any"
  },

  DECIMAL {
    override fun typeName(): String = "Decimal"
    override fun className(): String = "kotlin.Any"
  },

  EMAILADDRESS {
    override fun typeName(): String = "EmailAddress"
    override fun className(): String = "kotlin.Any"
  },

  /**
   * ID is the only entry mapped to kotlin.String; every other scalar, including the date, decimal
   * and JSON ones, stays kotlin.Any, so their values come through untyped and callers must cast or
   * parse them.
   */
  ID {
    override fun typeName(): String = "ID"
    override fun className(): String = "kotlin.String"
  },

  ISO8601DATE {
    override fun typeName(): String = "ISO8601Date"
    override fun className(): String = "kotlin.Any"
  },

  ISO8601DATETIME {
    override fun typeName(): String = "ISO8601DateTime"
    override fun className(): String = "kotlin.Any"
  },

  JSON {
    override fun typeName(): String = "JSON"
    override fun className(): String = "kotlin.Any"
  },

  JSONSCHEMAFORM {
    override fun typeName(): String = "JSONSchemaForm"
    override fun className(): String = "kotlin.Any"
  },

  LONG {
    // Long, too, maps to kotlin.Any rather than a numeric type.
    override fun typeName(): String = "Long"
    override fun className(): String = "kotlin.Any"
  },

  MARKDOWN {
    override fun typeName(): String = "Markdown"
    override fun className(): String = "kotlin.Any"
  },

  MENUITEMLINKDYNAMICZONEINPUT {
    override fun typeName(): String = "MenuItemLinkDynamicZoneInput"
    override fun className(): String = "kotlin.Any"
  },

  TIME {
    override fun typeName(): String = "Time"
    override fun className(): String = "kotlin.Any"
  },

  URL {
    override fun typeName(): String = "URL"
    override fun className(): String = "kotlin.Any"
  },

  UPLOAD {
    override fun typeName(): String = "Upload"
    override fun className(): String = "kotlin.Any"
  },

  WEBPAGECONTENTDYNAMICZONEINPUT {
    override fun typeName(): String = "WebPageContentDynamicZoneInput"
    override fun className(): String = "kotlin.Any"
  }
}
