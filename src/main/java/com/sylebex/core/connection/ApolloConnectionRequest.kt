/*
 * Converts a GraphQL fragment result for a connection request between Apollo's ResponseReader and
 * ResponseFieldMarshaller and typed Kotlin data classes. The top-level map reads six fields in the
 * order of its FIELDS array and passes the nullable "from" and "to" objects to From.map and
 * To.map. Those read __typename and then try each type-conditioned fragment, filling in the
 * Attendee or Appearance variant. Every class keeps a private FIELDS array indexed by position.
 * Its map and marshaller must use the same indexes so that reading and writing stay in step, and
 * QUERY_DOCUMENT holds the fragment text these fields mirror.
 */
package com.sylebex.core.connection

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.sylebex.core.graphqltypes.CustomScalar

/**
 * createdAt is typed Any because it is read with readCustomType<Any> for the ISO8601DATETIME
 * scalar, so its runtime type is whatever the registered custom type adapter produces.
 */
data class ApolloConnectionRequest(
    val __typename: String,
    val id: String,
    val status: String,
    val createdAt: Any,
    val from: From?,
    val to: To?
) {
    /**
     * Writes the fields in the same index order map reads them, so a mapped object written back
     * reproduces the same response shape.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField. FIELDS[1] is built with
        // forCustomType, so the cast holds, but reordering FIELDS would make these casts throw
        // ClassCastException.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[2], status)
        writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, createdAt)
        // A null from passes a null marshaller. This matches FIELDS[4], which is declared
        // optional.
        writer.writeObject(FIELDS[4], from?.marshaller())
        writer.writeObject(FIELDS[5], to?.marshaller())
    }

    /**
     * Holds the polymorphic "from" object. The two type conditions name different types, so a
     * single __typename satisfies at most one of asAttendee and asAppearance.
     */
    data class From(
        val __typename: String,
        val asAttendee: AsAttendee?,
        val asAppearance: AsAppearance?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Fragment marshallers write their fields into this same object level rather than a
            // nested one, which is why AsAttendee writes __typename again alongside id.
            writer.writeFragment(asAttendee?.marshaller())
            writer.writeFragment(asAppearance?.marshaller())
        }

        companion object {
            // Each fragment field is only read when __typename matches its type condition
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forFragment(
                "__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Attendee")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Appearance")))))

            /**
             * readFragment yields null when __typename fails the fragment's type condition. The !!
             * throws NullPointerException if __typename itself is absent.
             */
            fun map(reader: ResponseReader): From = From(
                __typename = reader.readString(FIELDS[0])!!,
                asAttendee = reader.readFragment(FIELDS[1]) { AsAttendee.map(it) },
                asAppearance = reader.readFragment(FIELDS[2]) { AsAppearance.map(it) })
        }
    }

    /**
     * Fields of "from" when it is an Attendee. They are read from the same reader level as From,
     * not from a child object.
     */
    data class AsAttendee(
        val __typename: String,
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            /**
             * id is declared as a required custom scalar of type ID and is read back as a String.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, null))

            fun map(reader: ResponseReader): AsAttendee = AsAttendee(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!)
        }
    }

    /**
     * Fields of "from" when it is an Appearance, laid out the same way as AsAttendee.
     */
    data class AsAppearance(
        val __typename: String,
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, null))

            fun map(reader: ResponseReader): AsAppearance = AsAppearance(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!)
        }
    }

    /**
     * Mirrors From for the "to" object, with its own numbered variant classes so the two sides
     * stay distinct types.
     */
    data class To(
        val __typename: String,
        val asAttendee1: AsAttendee1?,
        val asAppearance1: AsAppearance1?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asAttendee1?.marshaller())
            writer.writeFragment(asAppearance1?.marshaller())
        }

        companion object {
            /**
             * Same layout as From.FIELDS: index 0 is the plain __typename, and indexes 1 and 2 are
             * the Attendee and Appearance fragment conditions.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forFragment(
                "__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Attendee")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Appearance")))))

            fun map(reader: ResponseReader): To = To(
                    __typename = reader.readString(FIELDS[0])!!,
                    asAttendee1 = reader.readFragment(FIELDS[1]) { AsAttendee1.map(it) },
                    asAppearance1 = reader.readFragment(FIELDS[2]) { AsAppearance1.map(it) })
        }
    }

    /**
     * Fields of "to" when it is an Attendee, read from the same reader level as To.
     */
    data class AsAttendee1(
        val __typename: String,
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, null))

            fun map(reader: ResponseReader): AsAttendee1 = AsAttendee1(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!)
        }
    }

    /**
     * Fields of "to" when it is an Appearance, read from the same reader level as To.
     */
    data class AsAppearance1(
        val __typename: String,
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, null))

            fun map(reader: ResponseReader): AsAppearance1 = AsAppearance1(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!)
        }
    }

    companion object {
        /**
         * Index order here fixes the meaning of FIELDS[0] to FIELDS[5] in both map and marshaller.
         * Only from and to are declared optional (true); the other four are required.
         */
        private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, null), ResponseField.forString("status", "status",
                null, false, null), ResponseField.forCustomType("createdAt", "createdAt", null, false,
                CustomScalar.ISO8601DATETIME, null), ResponseField.forObject("from", "from", null, true, null),
                ResponseField.forObject("to", "to", null, true, null))

        /**
         * Each inline fragment under from and to matches one typeCondition entry in From.FIELDS
         * and To.FIELDS.
         */
        private const val QUERY_DOCUMENT = "fragment ApolloConnectionRequest on ConnectionRequest {\n  __typename\n  id\n  status\n  createdAt\n  from {\n    __typename\n    ... on Attendee {\n      id\n    }\n    ... on Appearance {\n      id\n    }\n  }\n  to {\n    __typename\n    ... on Attendee {\n      id\n    }\n    ... on Appearance {\n      id\n    }\n  }\n}"

        /**
         * Required fields use !!, so a response missing any of them throws NullPointerException
         * instead of building a partial object. from and to stay null when the response holds
         * null.
         */
        fun map(reader: ResponseReader): ApolloConnectionRequest = ApolloConnectionRequest(
            __typename = reader.readString(FIELDS[0])!!,
            id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
            status = reader.readString(FIELDS[2])!!,
            createdAt = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!,
            from = reader.readObject(FIELDS[4]) {
                From.map(it) },
            to = reader.readObject(FIELDS[5]) { To.map(it) })
    }
}
