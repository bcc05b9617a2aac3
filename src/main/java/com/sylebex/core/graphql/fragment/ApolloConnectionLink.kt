/*
 * Converts a GraphQL ConnectionLink fragment from an Apollo response into typed Kotlin objects and
 * writes those objects back out through marshallers. Each class's companion Mapper holds a
 * responseFields array, and map reads the fields in that array's index order while marshaller
 * writes them in the same order. Top-level map reads three scalars and then the nested entity.
 * Entity reads its __typename and tries two type-conditioned fragments, and at most one of them is
 * expected to be filled.
 */
package com.sylebex.core.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.sylebex.core.graphqltypes.CustomScalar

data class ApolloConnectionLink(

  val __typename: String,

  val id: String,

  val createdAt: Any,

  val entity: Entity
) {
  fun marshaller(): ResponseFieldMarshaller {
    // The casts on indexes 1 and 2 succeed because those entries in the companion's responseFields
    // were built with forCustomType. Changing the array order without changing these indexes would
    // write values under the wrong keys.
    return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(responseFields[0], __typename)
        writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
        writer.writeCustom(responseFields[2] as ResponseField.CustomTypeField, createdAt)
        // entity is non-null, so its marshaller always runs and writes the nested selection under
        // the entity key.
        writer.writeObject(responseFields[3], entity.marshaller())
      }
  }

  data class AsAttendee(

    val __typename: String,

    val id: String,

    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(responseFields[0], __typename)
        writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
        writer.writeString(responseFields[2], name)
        }
    }

    companion object Mapper {
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID as ScalarType, null),
        ResponseField.forString("name", "name", null, false, null))

      /**
       * Every field here was declared with false as its optional flag, so each read is expected to
       * return a value. The !! throws a NullPointerException if the response omits one.
       */
      fun map(reader: ResponseReader): AsAttendee {
        val __typename: String = reader.readString(responseFields[0])!!
        val id: String =
            reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)!!
        val name: String = reader.readString(responseFields[2])!!
        return AsAttendee(
          __typename = __typename,
          id = id,
          name = name
        )
      }
    }
  }

  data class AsAppearance(

    val __typename: String,

    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(responseFields[0], __typename)
        writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
        }
    }

    companion object Mapper {
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID as ScalarType, null))

      fun map(reader: ResponseReader): AsAppearance {
        val __typename: String = reader.readString(responseFields[0])!!
        val id: String =
            reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)!!
        return AsAppearance(
          __typename = __typename,
          id = id
        )
      }
    }
  }

  data class Entity(

    val __typename: String,

    val asAttendee: AsAttendee?,

    val asAppearance: AsAppearance?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(responseFields[0], __typename)
        // A null fragment marshaller is passed when the matching variant is absent, so only the
        // variant that was read gets written back.
        writer.writeFragment(asAttendee?.marshaller())
        writer.writeFragment(asAppearance?.marshaller())
        }
    }

    companion object Mapper {
      // Entries 1 and 2 are fragment fields selected by the entity's type name
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("Attendee")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("Appearance")))))

      /**
       * For example, if __typename is "Attendee", the condition on responseFields[1] matches,
       * asAttendee is built, and asAppearance stays null. If the type is neither Attendee nor
       * Appearance, both stay null and only __typename is kept.
       */
      fun map(reader: ResponseReader): Entity {
        val __typename: String = reader.readString(responseFields[0])!!
        val asAttendee: AsAttendee? =
            reader.readFragment<AsAttendee>(responseFields[1]) { reader -> AsAttendee.map(reader) }
        val asAppearance: AsAppearance? =
            reader.readFragment<AsAppearance>(responseFields[2]) { reader -> AsAppearance.map(reader) }
        return Entity(
          __typename = __typename,
          asAttendee = asAttendee,
          asAppearance = asAppearance
        )
      }
    }
  }

  companion object Mapper {
    private val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID as ScalarType, null),
      ResponseField.forCustomType("createdAt", "createdAt", null, false,
          CustomScalar.ISO8601DATETIME as ScalarType, null),
      ResponseField.forObject("entity", "entity", null, false, null))

    /**
     * This text must select the same fields as the responseFields arrays. The Attendee branch maps
     * to AsAttendee, and the Appearance branch maps to AsAppearance.
     */
    val queryDocument: String = """
    |fragment ApolloConnectionLink on ConnectionLink {
    |  __typename
    |  id
    |  createdAt
    |  entity {
    |    __typename
    |    ... on Attendee {
    |      id
    |      name
    |    }
    |    ... on Appearance {
    |      id
    |    }
    |  }
    |}
  """.trimMargin()

    fun map(reader: ResponseReader): ApolloConnectionLink {
      val __typename: String = reader.readString(responseFields[0])!!
      val id: String =
          reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)!!
      // The value is read as Any, so its runtime type depends on the adapter supplied for
      // ISO8601DATETIME. Callers must cast it themselves.
      val createdAt: Any =
          reader.readCustomType<Any>(responseFields[2] as ResponseField.CustomTypeField)!!
      // readObject hands a nested reader to Entity.map. The !! turns a missing entity into an
      // exception rather than a null field.
      val entity: Entity =
          reader.readObject<Entity>(responseFields[3]) { reader -> Entity.map(reader) }!!
      return ApolloConnectionLink(
        __typename = __typename,
        id = id,
        createdAt = createdAt,
        entity = entity
      )
    }
  }
}
