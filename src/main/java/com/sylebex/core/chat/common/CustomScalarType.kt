/*
 * Lists the custom GraphQL scalar types this client maps, each giving its schema name through
 * typeName and the Kotlin class of its values through className. Only ID maps to kotlin.String,
 * and every other entry maps to kotlin.Any, so values of those scalars carry no specific Kotlin
 * type. ChatAttendanceFragment uses the ID entry when it declares and reads its id field as a
 * custom type.
 */
package com.sylebex.core.chat.common

import com.apollographql.apollo.api.ScalarType

enum class CustomScalarType : ScalarType {
  DATE {
    // typeName must match the scalar's name in the GraphQL schema exactly, including case.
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

  ID {
    override fun typeName(): String = "ID"

    // ChatAttendanceFragment reads its id with readCustomType<String>, which relies on this entry
    // naming kotlin.String.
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
