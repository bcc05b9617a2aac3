/*
 * Lists the document formats known by file extension. Each has the MIME strings it may be
 * identified by and one MIME string used as its chat media type. The companion looks a type up by
 * extension and merges all the MIME lists into one.
 */
package com.sylebex.core.models.media

/**
 * extension is stored without a leading dot and in lower case.
 */
enum class DocumentType(val extension: String, val intentExtraMimeTypes: List<String>, val chatMediaType: String) {
    DOC(
        "doc",
        listOf("application/doc", "application/ms-doc", "application/msword"),
        "application/msword"
    ),
    DOCX(
        "docx",
        listOf("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    ),
    KEY(
        "key",
        listOf("application/vnd.apple.keynote", "application/x-iwork-keynote-sffkey", "application/keynote"),
        "application/keynote"
    ),
    ODP(
        "odp",
        listOf("application/vnd.oasis.opendocument.presentation"),
        "application/vnd.oasis.opendocument.presentation"
    ),
    ODS(
        "ods",
        listOf("application/vnd.oasis.opendocument.spreadsheet"),
        "application/vnd.oasis.opendocument.spreadsheet"
    ),
    ODT(
        "odt",
        listOf("application/vnd.oasis.opendocument.text"),
        "application/vnd.oasis.opendocument.text"
    ),
    PDF(
        "pdf",
        listOf("application/pdf"),
        "application/pdf"
    ),
    /**
     * PPS and PPT share the same intent MIME string but differ in chatMediaType.
     */
    PPS(
        "pps",
        listOf("application/vnd.ms-powerpoint"),
        "application/vnd.ms-pps"
    ),
    PPT(
        "ppt",
        listOf("application/vnd.ms-powerpoint"),
        "application/vnd.ms-powerpoint"
    ),
    PPTX(
        "pptx",
        listOf("application/vnd.openxmlformats-officedocument.presentationml.presentation"),
        "application/vnd.openxmlformats-officedocument.presentationml.presentation"
    ),
    RTF(
        "rtf",
        listOf("application/rtf", "application/x-rtf", "text/richtext", "text/rtf"),
        "application/rtf"
    ),
    TXT(
        "txt",
        listOf("text/plain"),
        "text/plain"
    ),
    XLS(
        "xls",
        listOf("application/x-msexcel", "application/excel", "application/vnd.ms-excel"),
        "application/vnd.ms-excel"
    ),
    XLSX(
        "xlsx",
        listOf("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    );

    companion object {
        /**
         * Exact, case-sensitive match on the extension: "pdf" gives PDF, while "PDF" or ".pdf"
         * give null.
         */
        fun fromExtension(extension: String): DocumentType? {
            return values().firstOrNull { it.extension == extension }
        }

        /**
         * Recomputed on every read. distinct drops the PowerPoint string shared by PPS and PPT, so
         * the 23 listed strings become 22, in declaration order.
         */
        val allIntentExtraMimeTypes: List<String>
            get() = values().map { it.intentExtraMimeTypes }.flatten().distinct()
    }
}
