/*
 * Defines a GraphQL query that fetches a chat channel by provider id for the Apollo client, with
 * typed models for its response. The query holds the providerId variable, which it exposes both as
 * a value map and as a custom ID scalar write; Apollo's composer and parser use this object to
 * build request bodies and read responses. Parsing runs from Data.read to ChatChannel.read to
 * Fragments.read, which hands the channel fields to ChatChannelFragment, and the marshallers walk
 * the same chain back out. Two queries are equal when their providerId matches.
 */
package com.sylebex.core.chat

import okio.ByteString
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.sylebex.core.chat.attendance.ChatChannelFragment
import com.sylebex.core.chat.common.CustomScalarType

/**
 * Both data type arguments are Data because wrapData returns the parsed data unchanged.
 */
class ChatChannelByProviderIdQuery(val providerId: String) : Query<ChatChannelByProviderIdQuery.Data, ChatChannelByProviderIdQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Returned by operationId() for use by the request composer.
         */
        const val OPERATION_ID = "fcddb432f85caf6ec40201f8ea986bb9ed9e16b4b8eca906d1370745ca6dac09"

        /**
         * The document is minified once, when the companion is initialised; the aliases personId
         * and attendance name the keys under which identity and profile come back in the response.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query chatChannelByProviderId(\$providerId: ID!) {\n" +
                        "  chatChannel(providerId: \$providerId) {\n" +
                        "    __typename\n" +
                        "    ... ApolloChatChannel\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment ApolloChatChannel on ChatChannel {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  providerId\n" +
                        "  name\n" +
                        "  members {\n" +
                        "    __typename\n" +
                        "    edges {\n" +
                        "      __typename\n" +
                        "      node {\n" +
                        "        __typename\n" +
                        "        personId: identity\n" +
                        "        attendance: profile {\n" +
                        "          __typename\n" +
                        "          ... ChatAttendanceAppolo\n" +
                        "        }\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment ChatAttendanceAppolo on Attendee {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  firstName\n" +
                        "  lastName\n" +
                        "  avatarUrl\n" +
                        "}"
        )

        /**
         * Returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "chatChannelByProviderId"
            }
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on each call; for providerId "abc" it returns {providerId=abc}.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["providerId"] = providerId
            return result
        }

        // Writes providerId as the custom ID scalar rather than as a plain string, so the scalar
        // adapters given to composeRequestBody decide its JSON form.
        override fun marshaller() = InputFieldMarshaller { writer -> writer.writeCustom("providerId", CustomScalarType.ID, providerId as Any) }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Apollo calls this mapper to turn the response's data object into Data.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        return com.apollographql.apollo.api.internal.ResponseFieldMapper { responseReader -> Data.read(responseReader) }
    }

    /**
     * autoPersist and withQueryDocument choose whether the body carries the persisted-query id and
     * the full document; the shorter overloads fix them to false and true.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, so the ID scalar goes through Apollo's built-in mapping.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload ends here; the ByteString ones first copy the bytes into an okio
     * Buffer, and those without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Data needs no wrapping, so the parsed value is returned as is.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Equality and hashCode use only providerId, so two queries for the same provider compare
     * equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatChannelByProviderIdQuery) return false
        if (providerId != other.providerId) return false
        return true
    }

    override fun hashCode(): Int {
        return providerId.hashCode()
    }

    override fun toString(): String {
        return "ChatChannelByProviderIdQuery(providerId=$providerId)"
    }

    /**
     * chatChannel can be null because its field is declared optional in FIELDS.
     */
    data class Data(val chatChannel: ChatChannel?) : Operation.Data {
        companion object {
            /**
             * The argument map tells the reader that chatChannel takes its providerId argument
             * from the operation variable of that name.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("chatChannel", "chatChannel", mapOf("providerId" to mapOf("kind" to "Variable", "variableName" to "providerId")), true, null)
            )

            /**
             * readObject passes a reader for the chatChannel object to ChatChannel.read; a null
             * field gives Data(null).
             */
            fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data(
                        chatChannel = reader.readObject<ChatChannel>(FIELDS[0]) { reader2 ->
                            ChatChannel.read(reader2)
                        }
                )
            }
        }

        /**
         * When chatChannel is null, null is written for the field.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer -> writer.writeObject(FIELDS[0], chatChannel?.marshaller()) }
        }
    }

    data class ChatChannel(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The !! makes a missing __typename throw; the fragments are then read from the same
             * reader, so their fields come from this same object.
             */
            fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): ChatChannel {
                return ChatChannel(
                        __typename = reader.readString(FIELDS[0])!!,
                        fragments = Fragments.read(reader)
                )
            }
        }

        /**
         * Writes __typename and then lets the fragment marshaller write the remaining channel
         * fields into the same object, mirroring read.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
                val apolloChatChannel: ChatChannelFragment
        ) {
            companion object {
                private val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The readFragment result is forced non-null with !!, so a null result throws
                 * instead of giving a channel without its fields.
                 */
                fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    return Fragments(
                            apolloChatChannel = reader.readFragment(FIELDS[0]) { reader -> (ChatChannelFragment.map(reader)) }!!
                    )
                }
            }

            /**
             * Delegates to ChatChannelFragment's marshaller, which writes its fields at the
             * channel level rather than in a nested object.
             */
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer -> writer.writeFragment(apolloChatChannel.marshaller()) }
            }
        }
    }
}
