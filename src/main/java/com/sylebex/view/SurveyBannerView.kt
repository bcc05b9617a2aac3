/*
 * Shows a tappable banner with a title, a subtitle and a close icon, inflated through a view
 * binding attached to this layout. showSurvey fills in the texts and wires two callbacks: the
 * close icon runs the close callback, and the binding's root runs the click callback.
 */
package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sylebex.ui.binding.ViewSurveyBannerBinding

class SurveyBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private val binding = ViewSurveyBannerBinding.inflate(LayoutInflater.from(context), this, true)

    private val surveyTitle by lazy { binding.textTime }
    private val surveySubTitle by lazy { binding.textStatus }
    private val surveyClose by lazy { binding.iconLeft }


    /**
     * Each call replaces the earlier callbacks; a null title or subtitle shows no text.
     */
    fun showSurvey(title: String?, subTitle: String?, onClickListener: () -> Unit, onCloseListener: () -> Unit) {
        surveyTitle.text = title
        surveySubTitle.text = subTitle
        surveyClose.setOnClickListener { onCloseListener() }
        binding.root.setOnClickListener { onClickListener() }
    }
}
