/*
 * Holds one attendee's typename, id, first and last name and avatar link as read from a GraphQL
 * response, and writes them back out as response fields. The companion's RESPONSE_FIELDS array is
 * indexed the same way by invoke when reading and by marshaller when writing. Each index must
 * therefore name the same field in both methods and in the constructor. FRAGMENT_DEFINITION holds
 * the query text that selects those same five fields.
 */
package com.sylebex.core.chat.attendance

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.sylebex.core.chat.common.CustomScalarType

data class ChatAttendanceFragment(
    val __typename: String,
    val `id`: String,
    val firstName: String,
    val lastName: String?,
    val avatarUrl: String?
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The id is a custom scalar, so its field entry is cast to CustomTypeField; the cast holds
      // only while index 1 is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], firstName)
      writer.writeString(RESPONSE_FIELDS[3], lastName)
      writer.writeString(RESPONSE_FIELDS[4], avatarUrl)
    }

    // Reports the GraphQL fragment's name rather than the class name.
    override fun toString(): String =
        "ChatAttendanceAppolo(__typename=$__typename, id=$id, firstName=$firstName, lastName=$lastName, avatarUrl=$avatarUrl)"

    companion object {
      val FRAGMENT_DEFINITION: String = """fragment ChatAttendanceAppolo on Attendee {
  |  __typename
  |  id
  |  firstName
  |  lastName
  |  avatarUrl
  |}""".trimMargin()

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forString("firstName", "firstName", null, false, null),
          ResponseField.forString("lastName", "lastName", null, true, null),
          ResponseField.forString("avatarUrl", "avatarUrl", null, true, null)
      )

      /**
       * Builds the fragment from a reader in RESPONSE_FIELDS order; the three non-nullable fields
       * use !!, so a null typename, id or firstName throws NullPointerException.
       */
      operator fun invoke (reader: ResponseReader): ChatAttendanceFragment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val `id` = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val firstName = reader.readString(RESPONSE_FIELDS[2])!!
        val lastName = reader.readString(RESPONSE_FIELDS[3])
        val avatarUrl = reader.readString(RESPONSE_FIELDS[4])
        return ChatAttendanceFragment(
          __typename = __typename,
          `id` = `id`,
          firstName = firstName,
          lastName = lastName,
          avatarUrl = avatarUrl
        )
      }
    }
  }
