/*
 * Turns a GraphQL chat-channel fragment response into a tree of immutable Kotlin data classes, and
 * writes that tree back out through Apollo's marshaller API. Each class has a companion
 * `map(reader)` and a `marshaller()` that both address fields by index into one private fields
 * array. That array, the class's properties and `QUERY_DOCUMENT` must therefore stay in step. Data
 * flows from the channel to members, then edges, then node, then attendance, where attendance
 * hands its content to `ChatAttendanceFragment` through a fragment spread. Required values are
 * forced with `!!`, so a null in any of them makes mapping throw.
 */
package com.sylebex.core.chat.attendance

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.sylebex.core.chat.common.CustomScalarType

/**
 * Holds one channel. `providerId` and `name` are nullable because their entries in the companion
 * fields array are built with the optional flag set to true.
 */
data class ChatChannelFragment(
  val __typename: String,
  val id: String,
  val providerId: String?,
  val name: String?,
  val members: Members
) {
  /**
   * Writes each property against the companion field at the same index. Index 1 is cast to
   * `CustomTypeField` because it was built with `forCustomType` using the ID scalar.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(fields[0], this@ChatChannelFragment.__typename)
    writer.writeCustom(fields[1] as ResponseField.CustomTypeField, this@ChatChannelFragment.id)
    writer.writeString(fields[2], this@ChatChannelFragment.providerId)
    writer.writeString(fields[3], this@ChatChannelFragment.name)
    // Nested objects are written by passing the child's own marshaller, so the whole tree is
    // serialized recursively in the same shape it was read.
    writer.writeObject(fields[4], this@ChatChannelFragment.members.marshaller())
  }

  // Reported under the GraphQL fragment's name rather than the class name.
  override fun toString(): String =
      "ApolloChatChannel(__typename=$__typename, id=$id, providerId=$providerId, name=$name, members=$members)"

  data class Members(
    val __typename: String,
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], this@Members.__typename)
      // Each edge is written as one list item through its own marshaller, keeping the list order.
      writer.writeList(fields[1], this@Members.edges) { value, listItemWriter -> if (value != null) {
            for (item in value) {
              listItemWriter.writeObject(item.marshaller())
            }
          } }
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null))

      /**
       * Reads the edge list and maps every item with `Edge.map`. The `!!` forces the list to be
       * non-null, and the `map { it!! }` forces every element too, so a single null entry throws.
       */
      fun map(reader: ResponseReader): Members {
        val __typename = reader.readString(fields[0])!!
        val edges = reader.readList<Edge>(fields[1]) { listReader ->
          listReader.readObject<Edge> { reader -> Edge.map(reader) } }!!.map {
              it!! }
        return Members(
          __typename = __typename,
          edges = edges
        )
      }
    }
  }

  data class Edge(
    val __typename: String,
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], this@Edge.__typename)
      writer.writeObject(fields[1], this@Edge.node.marshaller())
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null))

      /**
       * Both `__typename` and `node` are required. A null `node` makes the `!!` throw before any
       * `Edge` is built.
       */
      fun map(reader: ResponseReader): Edge {
        val __typename = reader.readString(fields[0])!!
        val node = reader.readObject<Node>(fields[1]) { reader -> Node.map(reader) }!!
        return Edge(
          __typename = __typename,
          node = node
        )
      }
    }
  }

  data class Node(
    val __typename: String,
    val personId: String,
    val attendance: Attendance
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], this@Node.__typename)
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField, this@Node.personId)
      writer.writeObject(fields[2], this@Node.attendance.marshaller())
    }

    companion object {
      /**
       * The response keys `identity` and `profile` are stored under the aliases `personId` and
       * `attendance`, matching the aliases written in `QUERY_DOCUMENT`.
       */
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("personId", "identity", null, false, CustomScalarType.ID, null),
        ResponseField.forObject("attendance", "profile", null, false, null))

      fun map(reader: ResponseReader): Node {
        val __typename = reader.readString(fields[0])!!
        // The ID custom scalar is read as a `String` and must be present.
        val personId = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val attendance = reader.readObject<Attendance>(fields[2]) { reader -> Attendance.map(reader) }!!
        return Node(
          __typename = __typename,
          personId = personId,
          attendance = attendance
        )
      }
    }
  }

  data class Attendance(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], this@Attendance.__typename)
      // The fragment writes into the same writer rather than a nested object, because the spread's
      // fields sit directly on the attendance object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val chatAttendanceAppolo: ChatAttendanceFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(chatAttendanceAppolo.marshaller())
      }

      companion object {
        private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        fun map(reader: ResponseReader): Fragments {
          // Hands the current reader to the `ChatAttendanceFragment` constructor, keyed by the
          // `__typename` fragment field. The result is forced non-null.
          val chatAttendanceAppolo = reader.readFragment<ChatAttendanceFragment>(fields[0]) { reader ->
              ChatAttendanceFragment(reader) }!!
          return Fragments(
            chatAttendanceAppolo = chatAttendanceAppolo
          )
        }
      }
    }

    companion object {
      /**
       * `map` reads only index 0 of this array directly. The fragment's own fields are read by
       * `Fragments.map` through its separate array.
       */
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      fun map(reader: ResponseReader): Attendance {
        val __typename = reader.readString(fields[0])!!
        // Uses the same reader instead of `readObject`, since the spread's fields share the
        // attendance object's level in the response.
        val fragments = Fragments.map(reader)
        return Attendance(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    private val fields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forString("providerId", "providerId", null, true, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forObject("members", "members", null, false, null))

    /**
     * The GraphQL text of this fragment. `trimMargin` strips each line up to and including its
     * leading "|", leaving the indented selection set.
     */
    val QUERY_DOCUMENT: String = """
      |fragment ApolloChatChannel on ChatChannel {
      |  __typename
      |  id
      |  providerId
      |  name
      |  members {
      |    __typename
      |    edges {
      |      __typename
      |      node {
      |        __typename
      |        personId: identity
      |        attendance: profile {
      |          __typename
      |          ... ChatAttendanceAppolo
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin()

    /**
     * Entry point for a whole channel. `providerId` and `name` may come back null, while
     * `__typename`, `id` and `members` are forced with `!!` and throw if absent.
     */
    fun map(reader: ResponseReader): ChatChannelFragment {
      val __typename = reader.readString(fields[0])!!
      val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
      val providerId = reader.readString(fields[2])
      val name = reader.readString(fields[3])
      val members = reader.readObject<Members>(fields[4]) { reader -> Members.map(reader) }!!
      return ChatChannelFragment(
        __typename = __typename,
        id = id,
        providerId = providerId,
        name = name,
        members = members
      )
    }
  }
}
