/*
 * Builds one configured Gson and hands it to Retrofit. provideGson registers a custom adapter for
 * each listed model type, a date adapter and two generic list adapters, and adds an
 * annotation-driven exclusion strategy. provideGsonConverterFactory wraps that same instance, so
 * network bodies are read and written by the same rules as any direct use of the injected Gson.
 */
package com.sylebex.di.factory

import com.sylebex.core.models.agenda.session.TimeslotParticipation
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.core.models.connect.request.appearance.AttendanceRecord
import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.sylebex.core.models.converter.AppearanceContactRequestDeserializer
import com.sylebex.core.models.converter.AttendancesIdListDeserializer
import com.sylebex.core.models.converter.CalendarEventDeserializer
import com.sylebex.core.models.converter.ConferenceIndustryDeserializer
import com.sylebex.core.models.converter.ConferenceTopicListDeserializer
import com.sylebex.core.models.converter.ContactDeserializer
import com.sylebex.core.models.converter.ContactRequestDeserializer
import com.sylebex.core.models.converter.CountryDeserializer
import com.sylebex.core.models.converter.GsonDateAdapter
import com.sylebex.core.models.converter.IndustryIdDeserializer
import com.sylebex.core.models.converter.InvitationDeserializer
import com.sylebex.core.models.converter.LocationDeserializer
import com.sylebex.core.models.converter.PerkDeserializer
import com.sylebex.core.models.converter.PerkEndpointResponseDeserializer
import com.sylebex.core.models.converter.PublicRoleDeserializer
import com.sylebex.core.models.converter.ScheduleTrackIdDeserializer
import com.sylebex.core.models.converter.TicketAddOnDeserializer
import com.sylebex.core.models.converter.TimeslotParticipationDeserializer
import com.sylebex.core.models.converter.TrackTypeDeserializer
import com.sylebex.core.models.country.Country
import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.industry.Industry
import com.sylebex.core.models.venue.Venue
import com.sylebex.core.models.playback.VideoSource
import com.sylebex.core.models.redeem.Offer
import com.sylebex.core.models.redeem.RedeemUrlResponse
import com.sylebex.core.models.publicrole.Tag as PublicRoleX
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.invitation.Invitation
import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.core.models.tag.Tag
import com.sylebex.core.models.user.TicketAddOn
import com.sylebex.core.h.AnnotationExclusionStrategy
import com.sylebex.data.DateFormatter
import com.sylebex.data.search.config.SearchConfigDeserializer
import com.sylebex.video.data.VideoDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date
import javax.inject.Singleton

@Module
class GsonModule {

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // registerTypeAdapter matches only the exact type given, not subclasses, so a model
        // subclass bypasses its deserializer. Every Date goes through GsonDateAdapter built on
        // DateFormatter.isoUtcFormat, so changing that format changes every date handled. The
        // two list adapters key on the full generic type from a TypeToken subclass:
        // RealmList::class.java alone erases the element type and would match neither list. A
        // field typed List instead of RealmList, or with another element type, also bypasses them.
        val builder = GsonBuilder()
                .registerTypeAdapter(Date::class.java, GsonDateAdapter(DateFormatter.isoUtcFormat))
                .registerTypeAdapter(Country::class.java, CountryDeserializer())
                .registerTypeAdapter(Tag::class.java, TrackTypeDeserializer())
                .registerTypeAdapter(Track::class.java, ScheduleTrackIdDeserializer())
                .registerTypeAdapter(Company::class.java, ConferenceIndustryDeserializer())
                .registerTypeAdapter(Industry::class.java, IndustryIdDeserializer())
                .registerTypeAdapter(TimeslotParticipation::class.java, TimeslotParticipationDeserializer())
                .registerTypeAdapter(ConnectionRecord::class.java, ContactDeserializer())
                .registerTypeAdapter(InvitationResponse::class.java, ContactRequestDeserializer())
                .registerTypeAdapter(AttendancesIdListTypeToken().type, AttendancesIdListDeserializer())
                .registerTypeAdapter(ConferenceTopicListTypeToken().type, ConferenceTopicListDeserializer())
                .registerTypeAdapter(TicketAddOn::class.java, TicketAddOnDeserializer())
                .registerTypeAdapter(PublicRoleX::class.java, PublicRoleDeserializer())
                .registerTypeAdapter(AttendanceRecord::class.java, AppearanceContactRequestDeserializer())
                .registerTypeAdapter(Venue::class.java, LocationDeserializer())
                .registerTypeAdapter(Event::class.java, CalendarEventDeserializer())
                .registerTypeAdapter(Invitation::class.java, InvitationDeserializer())
                .registerTypeAdapter(SearchConfig::class.java, SearchConfigDeserializer())
                .registerTypeAdapter(VideoSource::class.java, VideoDeserializer())
                .registerTypeAdapter(RedeemUrlResponse::class.java, PerkEndpointResponseDeserializer())
                .registerTypeAdapter(Offer::class.java, PerkDeserializer())
                .setExclusionStrategies(AnnotationExclusionStrategy())
        // Registrations are fixed once create() runs. If the same type is registered twice, the
        // later call takes precedence, so a duplicate added to the chain silently replaces the
        // earlier adapter. The two Tag classes (one imported as PublicRoleX) are distinct types,
        // so each keeps its own deserializer.
        return builder.create()
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        // Retrofit uses this converter for request and response bodies. All the adapters
        // registered in provideGson therefore apply to network JSON, and a change to any of them
        // changes how API payloads are parsed.
        return GsonConverterFactory.create(gson)
    }
}
