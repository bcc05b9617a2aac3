/*
 * Fixed-value Stage: each getter returns its constructor argument, and isActive() always reports
 * true.
 */
package com.sylebex.core.models.agenda

data class CustomStage(private val _type: StageType, private val _name: String, private val _iconChar: String, val widthType: WidthType, private val borderColor: String?, val isInvertedColors: Boolean) : Stage {

    /**
     * Leaves borderColor null for callers that give no border colour.
     */
    constructor(type: StageType, name: String, iconChar: String, widthType: WidthType, isInvertedColors: Boolean)
            : this(type, name, iconChar, widthType, null, isInvertedColors)

    override fun getName(): String {
        return _name
    }

    override fun getIconChar(): String {
        return _iconChar
    }

    override fun getType(): StageType {
        return _type
    }

    override fun isActive(): Boolean {
        return true
    }
}
