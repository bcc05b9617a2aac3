package com.sylebex.ui.feature.search.global

import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.ui.common.tags.menu.ClassMenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Search shows each kind of hit under its title (a single hit too), and a kind that fills its three places ends with "Show more",
 * which names that kind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HeaderAndFooterDecoratorTest {

    private val decorator = HeaderAndFooterDecorator(GlobalSearchTextResourceProvider(RuntimeEnvironment.getApplication()))

    private fun shown(results: List<Nameable>) = decorator.decorate(results).map {
        when (it) {
            is ClassMenuItem -> "${it.name} ${it.iconClass?.simpleName}"
            is Attendance -> it.id
            is Appearance -> it.id
            is Session -> it.id
            else -> "[${it.name}]"
        }
    }

    @Test
    fun eachKindHasItsTitleAndAFullKindEndsWithShowMore() {
        assertEquals(listOf("[People]", "ada", "bruno", "chiara", "Show more Attendance", "[Companies]", "greengrid", "[Sessions]", "opening"),
            shown(listOf(Attendance("ada"), Attendance("bruno"), Attendance("chiara"), Appearance("greengrid"), Session("opening"))))
        assertEquals(listOf("[People]", "bruno", "emeka", "[Sessions]", "opening", "climate", "health", "Show more Session"),
            shown(listOf(Attendance("bruno"), Attendance("emeka"), Session("opening"), Session("climate"), Session("health"))))
        // A single hit stands under its title too.
        assertEquals(listOf("[People]", "bruno"), shown(listOf(Attendance("bruno"))))
    }
}
