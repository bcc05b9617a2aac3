/*
 * Dispatches Realm's per-model operations to one helper class per model class: schema info, column
 * info, reported names, new proxy instances, copy-or-update, insert, insert-or-update and detached
 * copies. Most operations take or derive a model Class, compare it against the known classes with
 * equals, and call the matching helper. For a managed object, that Class is the superclass of the
 * proxy. When nothing matches, they throw getMissingProxyClassException. The only shared state is
 * MODEL_CLASSES, which is built once in a static block and handed out read-only. copyOrUpdate
 * needs the realm's schema to already hold, for each class, column info of the exact type its
 * helper expects. newInstance fills a shared object context before it builds a proxy and clears
 * the context afterwards.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This mediator dispatches Realm operations by model class. Every method holds one branch per
 * class in MODEL_CLASSES, in the same order. Each class always maps to the same helper in every
 * method, for example Link to AppearancePageDataRealmProxy and publicrole.Tag to ed. Adding or removing a model class means
 * changing the set, the schema-info map and every dispatch chain together. A class left out of one
 * chain reaches getMissingProxyClassException only in that method. Branches are tested one by one
 * with equals. Because the classes are distinct, order never changes which branch matches, only
 * how many tests run. Link matches on the 1st test and publicrole.Tag only on the 62nd.
 */
@RealmModule
class LibraryModuleMediator extends RealmProxyMediator {

    // Set of classes known by this mediator
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 62 equals the number of add calls that follow, one per model class. A HashSet
        // silently ignores a second add of the same Class object, so a repeated entry would leave
        // the set smaller than the dispatch chains while nothing here fails.
        Set<Class<? extends RealmModel>> set = new HashSet<>(62);
        // Entry 1 of the set. In every chain below, a realm.Link argument is settled by the first
        // equals test and goes to AppearancePageDataRealmProxy.
        set.add(com.sylebex.core.models.realm.Link.class);
        set.add(com.sylebex.core.models.realm.Appearance.class);
        set.add(com.sylebex.core.models.realm.PitchVideo.class);
        // realm.Company and industry.Company share a simple name but are different Class objects,
        // so both stay in the set. They are routed to av and dh and report "Company" and
        // "ConferenceIndustry", so neither their names nor their storage collide.
        set.add(com.sylebex.core.models.realm.Company.class);
        set.add(com.sylebex.core.models.country.Country.class);
        // First of three AttendanceRecord classes, in packages record, connect.request.appearance
        // and contact.similar. Class equality includes the package, so each is its own entry,
        // routed to dx, dp and bf, and they report "Note", "AppearanceContactRequest" and
        // "SimilarAttendance".
        set.add(com.sylebex.core.models.record.AttendanceRecord.class);
        set.add(com.sylebex.core.models.channel.ChatMessage.class);
        set.add(com.sylebex.core.models.channel.RealmMessage.class);
        set.add(com.sylebex.core.models.channel.Attachment.class);
        set.add(com.sylebex.core.models.channel.MessageReference.class);
        set.add(com.sylebex.core.models.channel.MessageAction.class);
        set.add(com.sylebex.core.models.channel.RealmUser.class);
        set.add(com.sylebex.core.models.user.Ticket.class);
        set.add(com.sylebex.core.models.user.UserProfile.class);
        set.add(com.sylebex.core.models.user.TicketAddOn.class);
        set.add(com.sylebex.core.models.user.SocialAccount.class);
        set.add(com.sylebex.core.models.user.Attendee.class);
        set.add(com.sylebex.core.models.industry.Company.class);
        set.add(com.sylebex.core.models.industry.Industry.class);
        set.add(com.sylebex.core.models.redeem.Offer.class);
        set.add(com.sylebex.core.models.connectionlink.CheckIn.class);
        set.add(com.sylebex.core.models.venue.Venue.class);
        set.add(com.sylebex.core.models.venue.GeoPoint.class);
        set.add(com.sylebex.core.models.notification.Notification2.class);
        set.add(com.sylebex.core.models.menu.MenuSection.class);
        set.add(com.sylebex.core.models.menu.Menu2.class);
        set.add(com.sylebex.core.models.menu.MenuItem2.class);
        // schedule.Category is entry 28 and category.Category is entry 47. A schedule.Category
        // argument is found after 28 equals tests in any chain, while a category.Category argument
        // needs 47. They use bp and eh.
        set.add(com.sylebex.core.models.schedule.Category.class);
        set.add(com.sylebex.core.models.schedule.Event.class);
        set.add(com.sylebex.core.models.invitation.Invitation.class);
        // schedule.CalendarEvent is a different class from schedule.Event, two entries above.
        // Event goes to CalendarEventRealmProxy, while CalendarEvent goes to bl and reports
        // "AppLink", so the helper name and the class name do not line up here.
        set.add(com.sylebex.core.models.schedule.CalendarEvent.class);
        set.add(com.sylebex.core.models.schedule.EventTag.class);
        set.add(com.sylebex.core.models.connection.Subscription.class);
        set.add(com.sylebex.core.models.connect.request.appearance.AttendanceRecord.class);
        set.add(com.sylebex.core.models.connect.request.attendance.InvitationResponse.class);
        set.add(com.sylebex.core.models.connection2.ConnectionRecord.class);
        set.add(com.sylebex.core.models.discover.Person.class);
        set.add(com.sylebex.core.models.discover.PersonGroup.class);
        // tag.Tag (entry 39) and publicrole.Tag (entry 62) are separate keys, routed to ex and ed
        // and reporting "TrackType" and "PublicRole".
        set.add(com.sylebex.core.models.tag.Tag.class);
        set.add(com.sylebex.core.models.CompanyLinks.class);
        set.add(com.sylebex.core.models.agenda.track.Track.class);
        set.add(com.sylebex.core.models.agenda.session.Session.class);
        set.add(com.sylebex.core.models.agenda.session.TimeslotParticipation.class);
        set.add(com.sylebex.core.models.ai.config.SearchConfig.class);
        set.add(com.sylebex.core.models.ai.config.KeyValuePair.class);
        set.add(com.sylebex.core.models.request.ConnectionRequest.class);
        set.add(com.sylebex.core.models.category.Category.class);
        set.add(com.sylebex.core.models.topic.Topic.class);
        set.add(com.sylebex.core.models.topic.TopicEntry.class);
        set.add(com.sylebex.core.models.message.Message.class);
        set.add(com.sylebex.core.models.contact.similar.AttendanceRecord.class);
        // contact.similar.Attendance and contact.Attendance on the next entry are distinct
        // classes, served by bh and bb, reporting "SimilarAttendanceWrapper" and "Attendance".
        set.add(com.sylebex.core.models.contact.similar.Attendance.class);
        set.add(com.sylebex.core.models.contact.Attendance.class);
        set.add(com.sylebex.core.models.contact.UserStats.class);
        set.add(com.sylebex.core.models.contact.User.class);
        set.add(com.sylebex.core.models.contenttheme.Conference.class);
        set.add(com.sylebex.core.models.blocking.BlockedUser.class);
        set.add(com.sylebex.core.models.eventformat.Label.class);
        set.add(com.sylebex.core.models.task.status.StatusRecord.class);
        set.add(com.sylebex.core.models.font.FontMetadata.class);
        set.add(com.sylebex.core.models.publicrole.Role.class);
        set.add(com.sylebex.core.models.publicrole.Tag.class);
        // The wrapper throws UnsupportedOperationException on add, remove and clear.
        // getModelClasses returns this same instance, so callers cannot alter the class list.
        // After the static block ends, the backing HashSet is reachable only through this wrapper,
        // because it was held only in a local variable.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Builds a fresh HashMap on every call and invokes all 62 helper schema methods each time;
     * nothing is stored in a field. The result is an ordinary mutable map, unlike MODEL_CLASSES,
     * so a caller that changes it affects only its own copy.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 62 matches the 62 put calls below. Keys are Class objects, so a second put for
        // the same class would replace the earlier value rather than add an entry.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(62);
        // The key is realm.Link but the value comes from AppearancePageDataRealmProxy, the same
        // helper that createColumnInfo, newInstance, copyOrUpdate, insert and createDetachedCopy
        // use for Link. Schema info, column info and proxy instances for one class all come from
        // one helper.
        infoMap.put(com.sylebex.core.models.realm.Link.class, AppearancePageDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.realm.Appearance.class, AppearanceRealmProxy.getExpectedObjectSchemaInfo());
        // Helpers with short names expose their schema method under short names as well, such as
        // ax.e, av.o and dx.k. The method differs per helper, so each entry must call exactly the
        // one its helper declares.
        infoMap.put(com.sylebex.core.models.realm.PitchVideo.class, ax.e());
        infoMap.put(com.sylebex.core.models.realm.Company.class, av.o());
        infoMap.put(com.sylebex.core.models.country.Country.class, CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.record.AttendanceRecord.class, dx.k());
        // bx keeps the long name getExpectedObjectSchemaInfo even though its class name is short.
        // Short class names and long method names are mixed across helpers, so neither predicts
        // the other.
        infoMap.put(com.sylebex.core.models.channel.ChatMessage.class, bx.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.channel.RealmMessage.class, bz.C());
        infoMap.put(com.sylebex.core.models.channel.Attachment.class, cf.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.channel.MessageReference.class, bv.e());
        infoMap.put(com.sylebex.core.models.channel.MessageAction.class, cd.k());
        infoMap.put(com.sylebex.core.models.channel.RealmUser.class, cb.o());
        infoMap.put(com.sylebex.core.models.user.Ticket.class, fh.o());
        infoMap.put(com.sylebex.core.models.user.UserProfile.class, ez.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.user.TicketAddOn.class, fd.e());
        infoMap.put(com.sylebex.core.models.user.SocialAccount.class, fb.m());
        infoMap.put(com.sylebex.core.models.user.Attendee.class, ff.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.industry.Company.class, dh.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.industry.Industry.class, dj.e());
        infoMap.put(com.sylebex.core.models.redeem.Offer.class, eb.getExpectedObjectSchemaInfo());
        // connectionlink.CheckIn gets its schema from ConnectionLinkRealmProxy, consistent with
        // the "ConnectionLink" name it reports in getSimpleClassNameImpl.
        infoMap.put(com.sylebex.core.models.connectionlink.CheckIn.class, ConnectionLinkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.venue.Venue.class, dl.l());
        infoMap.put(com.sylebex.core.models.venue.GeoPoint.class, dn.e());
        infoMap.put(com.sylebex.core.models.notification.Notification2.class, dz.s());
        infoMap.put(com.sylebex.core.models.menu.MenuSection.class, db.e());
        infoMap.put(com.sylebex.core.models.menu.Menu2.class, cx.i());
        infoMap.put(com.sylebex.core.models.menu.MenuItem2.class, cz.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.schedule.Category.class, bp.g());
        // schedule.Event takes its schema from CalendarEventRealmProxy. schedule.CalendarEvent,
        // two entries later, takes its schema from bl.e instead.
        infoMap.put(com.sylebex.core.models.schedule.Event.class, CalendarEventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.invitation.Invitation.class, bt.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.schedule.CalendarEvent.class, bl.e());
        infoMap.put(com.sylebex.core.models.schedule.EventTag.class, br.e());
        infoMap.put(com.sylebex.core.models.connection.Subscription.class, ConnectionListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.connect.request.appearance.AttendanceRecord.class, dp.n());
        infoMap.put(com.sylebex.core.models.connect.request.attendance.InvitationResponse.class, dr.l());
        infoMap.put(com.sylebex.core.models.connection2.ConnectionRecord.class, dt.o());
        infoMap.put(com.sylebex.core.models.discover.Person.class, ct.o());
        infoMap.put(com.sylebex.core.models.discover.PersonGroup.class, DiscoveryListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.tag.Tag.class, ex.g());
        // CompanyLinks is read through getSchemaInfo, not getExpectedObjectSchemaInfo. bh, further
        // down, uses the same shorter name.
        infoMap.put(com.sylebex.core.models.CompanyLinks.class, ExternalUrlsRealmProxy.getSchemaInfo());
        infoMap.put(com.sylebex.core.models.agenda.track.Track.class, en.v());
        // The Session helper ej exposes its schema method as U. Short method names vary in letter
        // and case per helper, so copying a neighbour's call would pick the wrong method or fail
        // to compile.
        infoMap.put(com.sylebex.core.models.agenda.session.Session.class, ej.U());
        infoMap.put(com.sylebex.core.models.agenda.session.TimeslotParticipation.class, el.e());
        infoMap.put(com.sylebex.core.models.ai.config.SearchConfig.class, er.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.ai.config.KeyValuePair.class, ep.e());
        infoMap.put(com.sylebex.core.models.request.ConnectionRequest.class, cn.o());
        infoMap.put(com.sylebex.core.models.category.Category.class, eh.i());
        infoMap.put(com.sylebex.core.models.topic.Topic.class, ev.e());
        infoMap.put(com.sylebex.core.models.topic.TopicEntry.class, et.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.message.Message.class, dv.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.contact.similar.AttendanceRecord.class, bf.e());
        // contact.similar.Attendance takes its schema from bh.getSchemaInfo, while
        // contact.Attendance on the next entry uses bb.getExpectedObjectSchemaInfo.
        infoMap.put(com.sylebex.core.models.contact.similar.Attendance.class, bh.getSchemaInfo());
        infoMap.put(com.sylebex.core.models.contact.Attendance.class, bb.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.contact.UserStats.class, az.f());
        infoMap.put(com.sylebex.core.models.contact.User.class, MutualSocialConnectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.contenttheme.Conference.class, cp.k());
        infoMap.put(com.sylebex.core.models.blocking.BlockedUser.class, ch.e());
        infoMap.put(com.sylebex.core.models.eventformat.Label.class, dd.f());
        // task.status.StatusRecord takes its schema from JobInfoRealmProxy, matching the "JobInfo"
        // name it reports.
        infoMap.put(com.sylebex.core.models.task.status.StatusRecord.class, JobInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sylebex.core.models.font.FontMetadata.class, df.e());
        infoMap.put(com.sylebex.core.models.publicrole.Role.class, ef.e());
        infoMap.put(com.sylebex.core.models.publicrole.Tag.class, ed.i());
        // The keys are the same 62 classes as MODEL_CLASSES, put in the same order, though a
        // HashMap does not keep insertion order when iterated.
        return infoMap;
    }

    /**
     * Returns the column-index holder for one model class by passing the native schema info to
     * that class's helper. copyOrUpdate later casts whatever realm.getSchema().getColumnInfo
     * returns to each helper's own column-info type, so the object built here and the type named
     * there must agree for every class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs once per call before the chain. copyOrUpdate, insert, both insertOrUpdate methods
        // and createDetachedCopy make no such call and rely on their final throw alone for unknown
        // classes.
        checkClass(clazz);

        // Each branch returns at once, so after a match no later equals test runs, and a class
        // never reaches more than one helper.
        if (clazz.equals(com.sylebex.core.models.realm.Link.class)) {
            return AppearancePageDataRealmProxy.createColumnInfo(schemaInfo);
        }
        // realm.Appearance is the second test and goes to AppearanceRealmProxy, whose name matches
        // the "Appearance" string this class reports.
        if (clazz.equals(com.sylebex.core.models.realm.Appearance.class)) {
            return AppearanceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.realm.PitchVideo.class)) {
            // ax.a here takes only schemaInfo. The same method name a is reused on ax with other
            // parameter lists, for copyOrUpdate, insert, the iterator batch and
            // createDetachedCopy. Java picks the overload from the argument types, so each call
            // site's arguments decide which one runs.
            return ax.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.realm.Company.class)) {
            // realm.Company is the fourth test. A realm.Company argument never reaches the
            // industry.Company branch, because the two Class objects are not equal.
            return av.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.country.Country.class)) {
            // Country is the fifth test. CountryRealmProxy serves it in every chain, and the
            // collection path calls its iterator method insertAll.
            return CountryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.record.AttendanceRecord.class)) {
            // record.AttendanceRecord is matched sixth, long before the other two AttendanceRecord
            // classes at tests 34 and 51.
            return dx.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.channel.ChatMessage.class)) {
            // channel.ChatMessage is the seventh test and is served by bx. Its column-info type,
            // used in copyOrUpdate, is named ChatChannelColumnInfo after the "ChatChannel" string
            // the class reports.
            return bx.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.channel.RealmMessage.class)) {
            // channel.RealmMessage is the eighth test and uses bz. This class, not
            // channel.ChatMessage, reports the name "ChatMessage".
            return bz.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.channel.Attachment.class)) {
            return cf.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.channel.MessageReference.class)) {
            return bv.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.channel.MessageAction.class)) {
            return cd.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.channel.RealmUser.class)) {
            return cb.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.user.Ticket.class)) {
            return fh.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.user.UserProfile.class)) {
            // user.UserProfile is the 14th test and goes to ez. ez pairs a long method name here
            // with the short column-info type ez.a_2 in copyOrUpdate.
            return ez.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.user.TicketAddOn.class)) {
            return fd.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.user.SocialAccount.class)) {
            return fb.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.user.Attendee.class)) {
            // user.Attendee is the 17th test and goes to ff. It reports the name "User", which is
            // distinct from contact.User at test 55.
            return ff.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.industry.Company.class)) {
            // industry.Company is the 18th test and goes to dh. realm.Company, tested fourth, is
            // already ruled out by then.
            return dh.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.industry.Industry.class)) {
            return dj.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.redeem.Offer.class)) {
            // redeem.Offer is the 20th test and goes to eb. eb's column-info type in copyOrUpdate
            // is eb.PerkColumnInfo, matching the "Perk" name the class reports.
            return eb.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.connectionlink.CheckIn.class)) {
            // connectionlink.CheckIn is the 21st test and uses ConnectionLinkRealmProxy.
            return ConnectionLinkRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.venue.Venue.class)) {
            return dl.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.venue.GeoPoint.class)) {
            return dn.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.notification.Notification2.class)) {
            return dz.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.menu.MenuSection.class)) {
            return db.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.menu.Menu2.class)) {
            return cx.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.menu.MenuItem2.class)) {
            return cz.createColumnInfo(schemaInfo);
        }
        // schedule.Category matches here on the 28th test. Swapping this body with the
        // category.Category body at test 47 would hand each class the other's column info, and
        // copyOrUpdate's casts would then fail for both.
        if (clazz.equals(com.sylebex.core.models.schedule.Category.class)) {
            return bp.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.schedule.Event.class)) {
            // schedule.Event is the 29th test and uses CalendarEventRealmProxy.
            // schedule.CalendarEvent, at test 31, uses bl.
            return CalendarEventRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.invitation.Invitation.class)) {
            return bt.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.schedule.CalendarEvent.class)) {
            return bl.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.schedule.EventTag.class)) {
            return br.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.connection.Subscription.class)) {
            // connection.Subscription is the 33rd test and uses ConnectionListRealmProxy, matching
            // the "ConnectionList" name it reports.
            return ConnectionListRealmProxy.createColumnInfo(schemaInfo);
        }
        // connect.request.appearance.AttendanceRecord is the 34th test and goes to dp, the second
        // of the three AttendanceRecord classes.
        if (clazz.equals(com.sylebex.core.models.connect.request.appearance.AttendanceRecord.class)) {
            return dp.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.connect.request.attendance.InvitationResponse.class)) {
            return dr.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.connection2.ConnectionRecord.class)) {
            return dt.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.discover.Person.class)) {
            return ct.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.discover.PersonGroup.class)) {
            // discover.PersonGroup is the 38th test and uses DiscoveryListRealmProxy.
            // discover.Person, one test earlier, uses ct.
            return DiscoveryListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.tag.Tag.class)) {
            // tag.Tag is the 39th test and uses ex. publicrole.Tag is compared only at the very
            // end of the chain.
            return ex.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.CompanyLinks.class)) {
            // CompanyLinks, the only class here directly under the models package, is the 40th
            // test and uses ExternalUrlsRealmProxy.
            return ExternalUrlsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.agenda.track.Track.class)) {
            return en.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.agenda.session.Session.class)) {
            return ej.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.agenda.session.TimeslotParticipation.class)) {
            return el.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.ai.config.SearchConfig.class)) {
            // ai.config.SearchConfig is the 44th test. er keeps long method names throughout,
            // while ep, the helper for the next class, uses short ones.
            return er.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.ai.config.KeyValuePair.class)) {
            return ep.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.request.ConnectionRequest.class)) {
            return cn.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.category.Category.class)) {
            // category.Category is the 47th test. eh serves it, not bp, which serves
            // schedule.Category.
            return eh.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.topic.Topic.class)) {
            return ev.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.topic.TopicEntry.class)) {
            return et.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.message.Message.class)) {
            return dv.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.contact.similar.AttendanceRecord.class)) {
            // contact.similar.AttendanceRecord is the 51st test and goes to bf, the last of the
            // three AttendanceRecord classes.
            return bf.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.contact.similar.Attendance.class)) {
            return bh.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.contact.Attendance.class)) {
            return bb.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.contact.UserStats.class)) {
            return az.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.contact.User.class)) {
            // contact.User is the 55th test and uses MutualSocialConnectionRealmProxy, matching
            // the "MutualSocialConnection" name it reports.
            return MutualSocialConnectionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.contenttheme.Conference.class)) {
            return cp.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.blocking.BlockedUser.class)) {
            return ch.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.eventformat.Label.class)) {
            return dd.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.task.status.StatusRecord.class)) {
            // task.status.StatusRecord is the 59th test and uses JobInfoRealmProxy.
            return JobInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.font.FontMetadata.class)) {
            return df.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.publicrole.Role.class)) {
            return ef.a(schemaInfo);
        }
        if (clazz.equals(com.sylebex.core.models.publicrole.Tag.class)) {
            return ed.a(schemaInfo);
        }
        // Reached only when clazz equals none of the 62 tested classes. The method throws here
        // rather than returning, so callers get no null from this fall-through.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to a fixed string that often differs from its Java simple name. The 62
     * strings are pairwise distinct, which keeps apart classes whose Java simple names collide,
     * such as the two Company, two Category, two Tag, two Attendance and three AttendanceRecord
     * classes.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // realm.Link reports "AppearancePageData", the same stem as its helper
        // AppearancePageDataRealmProxy. contact.UserStats reports the similar but different
        // "AttendancePageData".
        if (clazz.equals(com.sylebex.core.models.realm.Link.class)) {
            return "AppearancePageData";
        }
        if (clazz.equals(com.sylebex.core.models.realm.Appearance.class)) {
            return "Appearance";
        }
        if (clazz.equals(com.sylebex.core.models.realm.PitchVideo.class)) {
            return "PitchVideo";
        }
        // realm.Company keeps "Company", and industry.Company reports "ConferenceIndustry", so the
        // two same-named classes are told apart by the string as well as by Class.
        if (clazz.equals(com.sylebex.core.models.realm.Company.class)) {
            return "Company";
        }
        if (clazz.equals(com.sylebex.core.models.country.Country.class)) {
            return "Country";
        }
        // record.AttendanceRecord reports "Note", a name unrelated to its Java class name or its
        // helper dx.
        if (clazz.equals(com.sylebex.core.models.record.AttendanceRecord.class)) {
            return "Note";
        }
        // channel.ChatMessage reports "ChatChannel", while the next branch gives the string
        // "ChatMessage" to channel.RealmMessage. A lookup by the string "ChatMessage" therefore
        // concerns RealmMessage, not the class of that name.
        if (clazz.equals(com.sylebex.core.models.channel.ChatMessage.class)) {
            return "ChatChannel";
        }
        if (clazz.equals(com.sylebex.core.models.channel.RealmMessage.class)) {
            return "ChatMessage";
        }
        // channel.Attachment reports "MessageMedia", and channel.MessageReference on the next
        // branch reports "AttachmentWrapper". The word Attachment in a reported name does not
        // point to the Attachment class.
        if (clazz.equals(com.sylebex.core.models.channel.Attachment.class)) {
            return "MessageMedia";
        }
        if (clazz.equals(com.sylebex.core.models.channel.MessageReference.class)) {
            return "AttachmentWrapper";
        }
        if (clazz.equals(com.sylebex.core.models.channel.MessageAction.class)) {
            return "MessageAction";
        }
        // channel.RealmUser reports "ChatUser", unlike user.Attendee, which reports "User".
        if (clazz.equals(com.sylebex.core.models.channel.RealmUser.class)) {
            return "ChatUser";
        }
        if (clazz.equals(com.sylebex.core.models.user.Ticket.class)) {
            return "UserTicket";
        }
        // user.UserProfile reports "Person", while discover.Person reports "DiscoveryItem", so the
        // string "Person" and the Java class Person belong to different classes.
        if (clazz.equals(com.sylebex.core.models.user.UserProfile.class)) {
            return "Person";
        }
        if (clazz.equals(com.sylebex.core.models.user.TicketAddOn.class)) {
            return "TicketAddOn";
        }
        // user.SocialAccount reports "SocialAuthentication".
        if (clazz.equals(com.sylebex.core.models.user.SocialAccount.class)) {
            return "SocialAuthentication";
        }
        // user.Attendee reports "User", and contact.User reports "MutualSocialConnection". As with
        // "Person", the string and the same-named Java class do not correspond.
        if (clazz.equals(com.sylebex.core.models.user.Attendee.class)) {
            return "User";
        }
        if (clazz.equals(com.sylebex.core.models.industry.Company.class)) {
            return "ConferenceIndustry";
        }
        if (clazz.equals(com.sylebex.core.models.industry.Industry.class)) {
            return "Industry";
        }
        // redeem.Offer reports "Perk", the same word as the PerkColumnInfo type its helper eb uses
        // in copyOrUpdate.
        if (clazz.equals(com.sylebex.core.models.redeem.Offer.class)) {
            return "Perk";
        }
        if (clazz.equals(com.sylebex.core.models.connectionlink.CheckIn.class)) {
            return "ConnectionLink";
        }
        // venue.Venue reports "Location" and venue.GeoPoint on the next branch reports "Point".
        if (clazz.equals(com.sylebex.core.models.venue.Venue.class)) {
            return "Location";
        }
        if (clazz.equals(com.sylebex.core.models.venue.GeoPoint.class)) {
            return "Point";
        }
        // notification.Notification2 reports "TargetPushNotification", and menu.Menu2 and
        // menu.MenuItem2 below report names without the 2 suffix.
        if (clazz.equals(com.sylebex.core.models.notification.Notification2.class)) {
            return "TargetPushNotification";
        }
        if (clazz.equals(com.sylebex.core.models.menu.MenuSection.class)) {
            return "MenuSection";
        }
        if (clazz.equals(com.sylebex.core.models.menu.Menu2.class)) {
            return "ConfigurableMenu";
        }
        if (clazz.equals(com.sylebex.core.models.menu.MenuItem2.class)) {
            return "MenuItem";
        }
        if (clazz.equals(com.sylebex.core.models.schedule.Category.class)) {
            // schedule.Category reports "CalendarLocation", while category.Category reports
            // "ResponseStatus".
            return "CalendarLocation";
        }
        // schedule.Event reports "CalendarEvent" and is served by CalendarEventRealmProxy. The
        // class schedule.CalendarEvent, two branches later, reports "AppLink".
        if (clazz.equals(com.sylebex.core.models.schedule.Event.class)) {
            return "CalendarEvent";
        }
        if (clazz.equals(com.sylebex.core.models.invitation.Invitation.class)) {
            return "Invitation";
        }
        if (clazz.equals(com.sylebex.core.models.schedule.CalendarEvent.class)) {
            return "AppLink";
        }
        // schedule.EventTag reports "Source".
        if (clazz.equals(com.sylebex.core.models.schedule.EventTag.class)) {
            return "Source";
        }
        if (clazz.equals(com.sylebex.core.models.connection.Subscription.class)) {
            return "ConnectionList";
        }
        // The appearance AttendanceRecord reports "AppearanceContactRequest", and the attendance
        // InvitationResponse on the next branch reports "ContactRequest".
        if (clazz.equals(com.sylebex.core.models.connect.request.appearance.AttendanceRecord.class)) {
            return "AppearanceContactRequest";
        }
        if (clazz.equals(com.sylebex.core.models.connect.request.attendance.InvitationResponse.class)) {
            return "ContactRequest";
        }
        // connection2.ConnectionRecord reports "Contact".
        if (clazz.equals(com.sylebex.core.models.connection2.ConnectionRecord.class)) {
            return "Contact";
        }
        if (clazz.equals(com.sylebex.core.models.discover.Person.class)) {
            return "DiscoveryItem";
        }
        if (clazz.equals(com.sylebex.core.models.discover.PersonGroup.class)) {
            return "DiscoveryList";
        }
        if (clazz.equals(com.sylebex.core.models.tag.Tag.class)) {
            // tag.Tag reports "TrackType", while publicrole.Tag reports "PublicRole".
            return "TrackType";
        }
        if (clazz.equals(com.sylebex.core.models.CompanyLinks.class)) {
            return "ExternalUrls";
        }
        if (clazz.equals(com.sylebex.core.models.agenda.track.Track.class)) {
            return "ScheduleTrack";
        }
        // agenda.session.Session reports "ScheduleTimeslot", and agenda.track.Track above reports
        // "ScheduleTrack".
        if (clazz.equals(com.sylebex.core.models.agenda.session.Session.class)) {
            return "ScheduleTimeslot";
        }
        if (clazz.equals(com.sylebex.core.models.agenda.session.TimeslotParticipation.class)) {
            return "TimeslotParticipation";
        }
        if (clazz.equals(com.sylebex.core.models.ai.config.SearchConfig.class)) {
            return "SearchConfig";
        }
        // ai.config.KeyValuePair reports "Index".
        if (clazz.equals(com.sylebex.core.models.ai.config.KeyValuePair.class)) {
            return "Index";
        }
        if (clazz.equals(com.sylebex.core.models.request.ConnectionRequest.class)) {
            return "ConnectionRequest";
        }
        if (clazz.equals(com.sylebex.core.models.category.Category.class)) {
            return "ResponseStatus";
        }
        if (clazz.equals(com.sylebex.core.models.topic.Topic.class)) {
            return "Topic";
        }
        // topic.TopicEntry reports "ConferenceTopic". Its helper et uses the column-info type
        // ConferenceTopicColumnInfo in copyOrUpdate.
        if (clazz.equals(com.sylebex.core.models.topic.TopicEntry.class)) {
            return "ConferenceTopic";
        }
        // message.Message reports "MessageQueue".
        if (clazz.equals(com.sylebex.core.models.message.Message.class)) {
            return "MessageQueue";
        }
        if (clazz.equals(com.sylebex.core.models.contact.similar.AttendanceRecord.class)) {
            return "SimilarAttendance";
        }
        // contact.similar.Attendance reports "SimilarAttendanceWrapper", and contact.Attendance on
        // the next branch keeps "Attendance".
        if (clazz.equals(com.sylebex.core.models.contact.similar.Attendance.class)) {
            return "SimilarAttendanceWrapper";
        }
        if (clazz.equals(com.sylebex.core.models.contact.Attendance.class)) {
            return "Attendance";
        }
        if (clazz.equals(com.sylebex.core.models.contact.UserStats.class)) {
            return "AttendancePageData";
        }
        if (clazz.equals(com.sylebex.core.models.contact.User.class)) {
            return "MutualSocialConnection";
        }
        // contenttheme.Conference reports "ContentTheme". The word Conference appears in other
        // reported names, "ConferenceIndustry" and "ConferenceTopic", that belong to other
        // classes.
        if (clazz.equals(com.sylebex.core.models.contenttheme.Conference.class)) {
            return "ContentTheme";
        }
        if (clazz.equals(com.sylebex.core.models.blocking.BlockedUser.class)) {
            return "ChatBlock";
        }
        if (clazz.equals(com.sylebex.core.models.eventformat.Label.class)) {
            return "EventFormat";
        }
        // task.status.StatusRecord reports "JobInfo", matching its helper JobInfoRealmProxy.
        if (clazz.equals(com.sylebex.core.models.task.status.StatusRecord.class)) {
            return "JobInfo";
        }
        // font.FontMetadata reports "IconFontResponseCache".
        if (clazz.equals(com.sylebex.core.models.font.FontMetadata.class)) {
            return "IconFontResponseCache";
        }
        // publicrole.Role reports "PublicRoleType", distinct from the "PublicRole" string of
        // publicrole.Tag on the next branch.
        if (clazz.equals(com.sylebex.core.models.publicrole.Role.class)) {
            return "PublicRoleType";
        }
        if (clazz.equals(com.sylebex.core.models.publicrole.Tag.class)) {
            return "PublicRole";
        }
        // Reached only when none of the 62 tests matched. No fallback name is derived from clazz
        // itself.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a fresh, empty proxy for clazz while the object context holds baseRealm, row,
     * columnInfo, acceptDefaultValue and excludeFields, so the helpers' no-argument constructors
     * run inside that window. baseRealm arrives as Object and is cast to BaseRealm in the set
     * call, so a value of any other type fails with ClassCastException before any proxy is built.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Obtained from BaseRealm.objectContext through get(). The constructors below take no
        // arguments, so this object is the only channel through which the call's realm, row and
        // column info accompany construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set before checkClass and inside the try. The finally block therefore runs clear()
            // whether set, checkClass, a constructor or the final throw raises an exception.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.sylebex.core.models.realm.Link.class)) {
                // clazz.cast succeeds only because the new AppearancePageDataRealmProxy is an
                // instance of realm.Link. The same subclass relation lets copyOrUpdate and insert
                // recover the model class from a proxy with getSuperclass().
                return clazz.cast(new AppearancePageDataRealmProxy());
            }
            if (clazz.equals(com.sylebex.core.models.realm.Appearance.class)) {
                return clazz.cast(new AppearanceRealmProxy());
            }
            if (clazz.equals(com.sylebex.core.models.realm.PitchVideo.class)) {
                // newInstance is the only method here that instantiates helpers. Every other
                // method calls them only through static methods on the helper class.
                return clazz.cast(new ax());
            }
            if (clazz.equals(com.sylebex.core.models.realm.Company.class)) {
                return clazz.cast(new av());
            }
            if (clazz.equals(com.sylebex.core.models.country.Country.class)) {
                return clazz.cast(new CountryRealmProxy());
            }
            if (clazz.equals(com.sylebex.core.models.record.AttendanceRecord.class)) {
                // dx is constructed for record.AttendanceRecord. dp and bf, the helpers of the
                // other two AttendanceRecord classes, are constructed in their own branches
                // further down.
                return clazz.cast(new dx());
            }
            if (clazz.equals(com.sylebex.core.models.channel.ChatMessage.class)) {
                return clazz.cast(new bx());
            }
            if (clazz.equals(com.sylebex.core.models.channel.RealmMessage.class)) {
                return clazz.cast(new bz());
            }
            if (clazz.equals(com.sylebex.core.models.channel.Attachment.class)) {
                return clazz.cast(new cf());
            }
            if (clazz.equals(com.sylebex.core.models.channel.MessageReference.class)) {
                return clazz.cast(new bv());
            }
            if (clazz.equals(com.sylebex.core.models.channel.MessageAction.class)) {
                return clazz.cast(new cd());
            }
            if (clazz.equals(com.sylebex.core.models.channel.RealmUser.class)) {
                return clazz.cast(new cb());
            }
            if (clazz.equals(com.sylebex.core.models.user.Ticket.class)) {
                return clazz.cast(new fh());
            }
            if (clazz.equals(com.sylebex.core.models.user.UserProfile.class)) {
                // ez is constructed for user.UserProfile. The discover.Person branch builds a ct,
                // not an ez.
                return clazz.cast(new ez());
            }
            if (clazz.equals(com.sylebex.core.models.user.TicketAddOn.class)) {
                return clazz.cast(new fd());
            }
            if (clazz.equals(com.sylebex.core.models.user.SocialAccount.class)) {
                return clazz.cast(new fb());
            }
            if (clazz.equals(com.sylebex.core.models.user.Attendee.class)) {
                return clazz.cast(new ff());
            }
            if (clazz.equals(com.sylebex.core.models.industry.Company.class)) {
                return clazz.cast(new dh());
            }
            if (clazz.equals(com.sylebex.core.models.industry.Industry.class)) {
                return clazz.cast(new dj());
            }
            if (clazz.equals(com.sylebex.core.models.redeem.Offer.class)) {
                return clazz.cast(new eb());
            }
            if (clazz.equals(com.sylebex.core.models.connectionlink.CheckIn.class)) {
                return clazz.cast(new ConnectionLinkRealmProxy());
            }
            if (clazz.equals(com.sylebex.core.models.venue.Venue.class)) {
                return clazz.cast(new dl());
            }
            if (clazz.equals(com.sylebex.core.models.venue.GeoPoint.class)) {
                return clazz.cast(new dn());
            }
            if (clazz.equals(com.sylebex.core.models.notification.Notification2.class)) {
                return clazz.cast(new dz());
            }
            if (clazz.equals(com.sylebex.core.models.menu.MenuSection.class)) {
                return clazz.cast(new db());
            }
            if (clazz.equals(com.sylebex.core.models.menu.Menu2.class)) {
                return clazz.cast(new cx());
            }
            if (clazz.equals(com.sylebex.core.models.menu.MenuItem2.class)) {
                return clazz.cast(new cz());
            }
            if (clazz.equals(com.sylebex.core.models.schedule.Category.class)) {
                return clazz.cast(new bp());
            }
            if (clazz.equals(com.sylebex.core.models.schedule.Event.class)) {
                // schedule.Event gets a CalendarEventRealmProxy, while schedule.CalendarEvent, two
                // branches down, gets a bl.
                return clazz.cast(new CalendarEventRealmProxy());
            }
            if (clazz.equals(com.sylebex.core.models.invitation.Invitation.class)) {
                return clazz.cast(new bt());
            }
            if (clazz.equals(com.sylebex.core.models.schedule.CalendarEvent.class)) {
                return clazz.cast(new bl());
            }
            if (clazz.equals(com.sylebex.core.models.schedule.EventTag.class)) {
                return clazz.cast(new br());
            }
            if (clazz.equals(com.sylebex.core.models.connection.Subscription.class)) {
                return clazz.cast(new ConnectionListRealmProxy());
            }
            if (clazz.equals(com.sylebex.core.models.connect.request.appearance.AttendanceRecord.class)) {
                return clazz.cast(new dp());
            }
            if (clazz.equals(com.sylebex.core.models.connect.request.attendance.InvitationResponse.class)) {
                return clazz.cast(new dr());
            }
            if (clazz.equals(com.sylebex.core.models.connection2.ConnectionRecord.class)) {
                return clazz.cast(new dt());
            }
            if (clazz.equals(com.sylebex.core.models.discover.Person.class)) {
                return clazz.cast(new ct());
            }
            if (clazz.equals(com.sylebex.core.models.discover.PersonGroup.class)) {
                return clazz.cast(new DiscoveryListRealmProxy());
            }
            if (clazz.equals(com.sylebex.core.models.tag.Tag.class)) {
                return clazz.cast(new ex());
            }
            if (clazz.equals(com.sylebex.core.models.CompanyLinks.class)) {
                return clazz.cast(new ExternalUrlsRealmProxy());
            }
            if (clazz.equals(com.sylebex.core.models.agenda.track.Track.class)) {
                return clazz.cast(new en());
            }
            if (clazz.equals(com.sylebex.core.models.agenda.session.Session.class)) {
                return clazz.cast(new ej());
            }
            if (clazz.equals(com.sylebex.core.models.agenda.session.TimeslotParticipation.class)) {
                return clazz.cast(new el());
            }
            if (clazz.equals(com.sylebex.core.models.ai.config.SearchConfig.class)) {
                return clazz.cast(new er());
            }
            if (clazz.equals(com.sylebex.core.models.ai.config.KeyValuePair.class)) {
                return clazz.cast(new ep());
            }
            if (clazz.equals(com.sylebex.core.models.request.ConnectionRequest.class)) {
                return clazz.cast(new cn());
            }
            if (clazz.equals(com.sylebex.core.models.category.Category.class)) {
                return clazz.cast(new eh());
            }
            if (clazz.equals(com.sylebex.core.models.topic.Topic.class)) {
                return clazz.cast(new ev());
            }
            if (clazz.equals(com.sylebex.core.models.topic.TopicEntry.class)) {
                return clazz.cast(new et());
            }
            if (clazz.equals(com.sylebex.core.models.message.Message.class)) {
                return clazz.cast(new dv());
            }
            if (clazz.equals(com.sylebex.core.models.contact.similar.AttendanceRecord.class)) {
                return clazz.cast(new bf());
            }
            if (clazz.equals(com.sylebex.core.models.contact.similar.Attendance.class)) {
                return clazz.cast(new bh());
            }
            if (clazz.equals(com.sylebex.core.models.contact.Attendance.class)) {
                return clazz.cast(new bb());
            }
            if (clazz.equals(com.sylebex.core.models.contact.UserStats.class)) {
                return clazz.cast(new az());
            }
            if (clazz.equals(com.sylebex.core.models.contact.User.class)) {
                // contact.User gets a MutualSocialConnectionRealmProxy. user.Attendee above gets
                // an ff.
                return clazz.cast(new MutualSocialConnectionRealmProxy());
            }
            if (clazz.equals(com.sylebex.core.models.contenttheme.Conference.class)) {
                return clazz.cast(new cp());
            }
            if (clazz.equals(com.sylebex.core.models.blocking.BlockedUser.class)) {
                return clazz.cast(new ch());
            }
            if (clazz.equals(com.sylebex.core.models.eventformat.Label.class)) {
                return clazz.cast(new dd());
            }
            if (clazz.equals(com.sylebex.core.models.task.status.StatusRecord.class)) {
                return clazz.cast(new JobInfoRealmProxy());
            }
            if (clazz.equals(com.sylebex.core.models.font.FontMetadata.class)) {
                return clazz.cast(new df());
            }
            if (clazz.equals(com.sylebex.core.models.publicrole.Role.class)) {
                return clazz.cast(new ef());
            }
            if (clazz.equals(com.sylebex.core.models.publicrole.Tag.class)) {
                return clazz.cast(new ed());
            }
            // Thrown inside the try, so the finally block still clears the context after an
            // unknown class.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Without this, the context would keep referencing baseRealm, row and columnInfo after
            // the call has returned or failed.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set, not a copy. Every call yields the same instance,
        // and any attempt to modify it throws.
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates an existing copy when update is true, through the model's
     * helper. The helper gets realm, the model's column info from realm's schema, obj, the flag,
     * the identity cache and the import flags, and its result is cast back to the model class. A
     * null obj throws NullPointerException at getClass() before any branch. There is no checkClass
     * here, so an unknown class is caught only by the final throw.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses, so route by their model class
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // getColumnInfo(Link.class) must return an AppearancePageDataColumnInfo. If the schema
        // holds column info of another type for that class, the cast throws ClassCastException
        // before the helper runs.
        if (clazz.equals(com.sylebex.core.models.realm.Link.class)) {
            return (E) clazz.cast(AppearancePageDataRealmProxy.copyOrUpdate(realm, (AppearancePageDataRealmProxy.AppearancePageDataColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.Link.class), (com.sylebex.core.models.realm.Link) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.realm.Appearance.class)) {
            return (E) clazz.cast(AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.Appearance.class), (com.sylebex.core.models.realm.Appearance) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.realm.PitchVideo.class)) {
            // This is ax's fourth use of the name a. It is told apart from ax.a(schemaInfo) and
            // the insert overloads by its six parameters, and its column info is the nested type
            // ax.a_2.
            return (E) clazz.cast(ax.a(realm, (ax.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.PitchVideo.class), (com.sylebex.core.models.realm.PitchVideo) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.realm.Company.class)) {
            return (E) clazz.cast(av.a(realm, (av.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.Company.class), (com.sylebex.core.models.realm.Company) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.country.Country.class)) {
            return (E) clazz.cast(CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.country.Country.class), (com.sylebex.core.models.country.Country) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.record.AttendanceRecord.class)) {
            return (E) clazz.cast(dx.a(realm, (dx.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.record.AttendanceRecord.class), (com.sylebex.core.models.record.AttendanceRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.channel.ChatMessage.class)) {
            // channel.ChatMessage's column info is cast to bx.ChatChannelColumnInfo, named after
            // the "ChatChannel" string the class reports rather than its Java simple name.
            return (E) clazz.cast(bx.copyOrUpdate(realm, (bx.ChatChannelColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.ChatMessage.class), (com.sylebex.core.models.channel.ChatMessage) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.channel.RealmMessage.class)) {
            return (E) clazz.cast(bz.a(realm, (bz.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.RealmMessage.class), (com.sylebex.core.models.channel.RealmMessage) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.channel.Attachment.class)) {
            // cf uses the long method name copyOrUpdate but the short nested column-info type
            // cf.a_2. Both styles must be kept as the helper declares them.
            return (E) clazz.cast(cf.copyOrUpdate(realm, (cf.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.Attachment.class), (com.sylebex.core.models.channel.Attachment) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.channel.MessageReference.class)) {
            return (E) clazz.cast(bv.a(realm, (bv.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.MessageReference.class), (com.sylebex.core.models.channel.MessageReference) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.channel.MessageAction.class)) {
            return (E) clazz.cast(cd.a(realm, (cd.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.MessageAction.class), (com.sylebex.core.models.channel.MessageAction) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.channel.RealmUser.class)) {
            return (E) clazz.cast(cb.a(realm, (cb.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.RealmUser.class), (com.sylebex.core.models.channel.RealmUser) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.user.Ticket.class)) {
            return (E) clazz.cast(fh.a(realm, (fh.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.user.Ticket.class), (com.sylebex.core.models.user.Ticket) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.user.UserProfile.class)) {
            // ez and ff, in the Attendee branch below, combine copyOrUpdate with a nested a_2
            // column-info type, just as cf does.
            return (E) clazz.cast(ez.copyOrUpdate(realm, (ez.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.user.UserProfile.class), (com.sylebex.core.models.user.UserProfile) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.user.TicketAddOn.class)) {
            return (E) clazz.cast(fd.a(realm, (fd.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.user.TicketAddOn.class), (com.sylebex.core.models.user.TicketAddOn) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.user.SocialAccount.class)) {
            return (E) clazz.cast(fb.a(realm, (fb.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.user.SocialAccount.class), (com.sylebex.core.models.user.SocialAccount) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.user.Attendee.class)) {
            return (E) clazz.cast(ff.copyOrUpdate(realm, (ff.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.user.Attendee.class), (com.sylebex.core.models.user.Attendee) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.industry.Company.class)) {
            return (E) clazz.cast(dh.copyOrUpdate(realm, (dh.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.industry.Company.class), (com.sylebex.core.models.industry.Company) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.industry.Industry.class)) {
            return (E) clazz.cast(dj.a(realm, (dj.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.industry.Industry.class), (com.sylebex.core.models.industry.Industry) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.redeem.Offer.class)) {
            // redeem.Offer's column info is cast to eb.PerkColumnInfo, one of the long-named
            // nested types among mostly short a_2 ones.
            return (E) clazz.cast(eb.copyOrUpdate(realm, (eb.PerkColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.redeem.Offer.class), (com.sylebex.core.models.redeem.Offer) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.connectionlink.CheckIn.class)) {
            return (E) clazz.cast(ConnectionLinkRealmProxy.copyOrUpdate(realm, (ConnectionLinkRealmProxy.ConnectionLinkColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.connectionlink.CheckIn.class), (com.sylebex.core.models.connectionlink.CheckIn) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.venue.Venue.class)) {
            return (E) clazz.cast(dl.a(realm, (dl.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.venue.Venue.class), (com.sylebex.core.models.venue.Venue) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.venue.GeoPoint.class)) {
            return (E) clazz.cast(dn.a(realm, (dn.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.venue.GeoPoint.class), (com.sylebex.core.models.venue.GeoPoint) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.notification.Notification2.class)) {
            return (E) clazz.cast(dz.a(realm, (dz.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.notification.Notification2.class), (com.sylebex.core.models.notification.Notification2) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.menu.MenuSection.class)) {
            return (E) clazz.cast(db.a(realm, (db.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.menu.MenuSection.class), (com.sylebex.core.models.menu.MenuSection) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.menu.Menu2.class)) {
            return (E) clazz.cast(cx.a(realm, (cx.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.menu.Menu2.class), (com.sylebex.core.models.menu.Menu2) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.menu.MenuItem2.class)) {
            return (E) clazz.cast(cz.copyOrUpdate(realm, (cz.MenuItemColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.menu.MenuItem2.class), (com.sylebex.core.models.menu.MenuItem2) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.schedule.Category.class)) {
            return (E) clazz.cast(bp.a(realm, (bp.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.schedule.Category.class), (com.sylebex.core.models.schedule.Category) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.schedule.Event.class)) {
            // schedule.Event uses CalendarEventRealmProxy.CalendarEventColumnInfo.
            // schedule.CalendarEvent, two branches later, uses bl.a_2.
            return (E) clazz.cast(CalendarEventRealmProxy.copyOrUpdate(realm, (CalendarEventRealmProxy.CalendarEventColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.schedule.Event.class), (com.sylebex.core.models.schedule.Event) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.invitation.Invitation.class)) {
            return (E) clazz.cast(bt.copyOrUpdate(realm, (bt.InvitationColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.invitation.Invitation.class), (com.sylebex.core.models.invitation.Invitation) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.schedule.CalendarEvent.class)) {
            return (E) clazz.cast(bl.a(realm, (bl.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.schedule.CalendarEvent.class), (com.sylebex.core.models.schedule.CalendarEvent) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.schedule.EventTag.class)) {
            return (E) clazz.cast(br.a(realm, (br.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.schedule.EventTag.class), (com.sylebex.core.models.schedule.EventTag) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.connection.Subscription.class)) {
            return (E) clazz.cast(ConnectionListRealmProxy.copyOrUpdate(realm, (ConnectionListRealmProxy.ConnectionListColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.connection.Subscription.class), (com.sylebex.core.models.connection.Subscription) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.connect.request.appearance.AttendanceRecord.class)) {
            return (E) clazz.cast(dp.a(realm, (dp.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.connect.request.appearance.AttendanceRecord.class), (com.sylebex.core.models.connect.request.appearance.AttendanceRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.connect.request.attendance.InvitationResponse.class)) {
            return (E) clazz.cast(dr.a(realm, (dr.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.connect.request.attendance.InvitationResponse.class), (com.sylebex.core.models.connect.request.attendance.InvitationResponse) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.connection2.ConnectionRecord.class)) {
            return (E) clazz.cast(dt.a(realm, (dt.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.connection2.ConnectionRecord.class), (com.sylebex.core.models.connection2.ConnectionRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.discover.Person.class)) {
            return (E) clazz.cast(ct.a(realm, (ct.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.discover.Person.class), (com.sylebex.core.models.discover.Person) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.discover.PersonGroup.class)) {
            return (E) clazz.cast(DiscoveryListRealmProxy.copyOrUpdate(realm, (DiscoveryListRealmProxy.DiscoveryListColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.discover.PersonGroup.class), (com.sylebex.core.models.discover.PersonGroup) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.tag.Tag.class)) {
            return (E) clazz.cast(ex.a(realm, (ex.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.tag.Tag.class), (com.sylebex.core.models.tag.Tag) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.CompanyLinks.class)) {
            return (E) clazz.cast(ExternalUrlsRealmProxy.copyOrUpdate(realm, (ExternalUrlsRealmProxy.ExternalUrlsColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.CompanyLinks.class), (com.sylebex.core.models.CompanyLinks) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.agenda.track.Track.class)) {
            return (E) clazz.cast(en.a(realm, (en.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.agenda.track.Track.class), (com.sylebex.core.models.agenda.track.Track) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.agenda.session.Session.class)) {
            return (E) clazz.cast(ej.a(realm, (ej.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.agenda.session.Session.class), (com.sylebex.core.models.agenda.session.Session) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.agenda.session.TimeslotParticipation.class)) {
            return (E) clazz.cast(el.a(realm, (el.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.agenda.session.TimeslotParticipation.class), (com.sylebex.core.models.agenda.session.TimeslotParticipation) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.ai.config.SearchConfig.class)) {
            return (E) clazz.cast(er.copyOrUpdate(realm, (er.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.ai.config.SearchConfig.class), (com.sylebex.core.models.ai.config.SearchConfig) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.ai.config.KeyValuePair.class)) {
            return (E) clazz.cast(ep.a(realm, (ep.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.ai.config.KeyValuePair.class), (com.sylebex.core.models.ai.config.KeyValuePair) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.request.ConnectionRequest.class)) {
            // ConnectionRequest's column info is cast to the type cn.a, where most short-named
            // helpers use a nested a_2. The same expression also calls the method cn.a; Java keeps
            // type names and method names in separate namespaces, so the two do not clash.
            return (E) clazz.cast(cn.a(realm, (cn.a) realm.getSchema().getColumnInfo(com.sylebex.core.models.request.ConnectionRequest.class), (com.sylebex.core.models.request.ConnectionRequest) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.category.Category.class)) {
            return (E) clazz.cast(eh.a(realm, (eh.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.category.Category.class), (com.sylebex.core.models.category.Category) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.topic.Topic.class)) {
            return (E) clazz.cast(ev.a(realm, (ev.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.Topic.class), (com.sylebex.core.models.topic.Topic) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.topic.TopicEntry.class)) {
            // topic.TopicEntry's column info is et.ConferenceTopicColumnInfo, named after the
            // "ConferenceTopic" string this class reports.
            return (E) clazz.cast(et.copyOrUpdate(realm, (et.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.TopicEntry.class), (com.sylebex.core.models.topic.TopicEntry) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.message.Message.class)) {
            return (E) clazz.cast(dv.copyOrUpdate(realm, (dv.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.message.Message.class), (com.sylebex.core.models.message.Message) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.contact.similar.AttendanceRecord.class)) {
            return (E) clazz.cast(bf.a(realm, (bf.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.similar.AttendanceRecord.class), (com.sylebex.core.models.contact.similar.AttendanceRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.contact.similar.Attendance.class)) {
            return (E) clazz.cast(bh.copyOrUpdate(realm, (bh.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.similar.Attendance.class), (com.sylebex.core.models.contact.similar.Attendance) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.contact.Attendance.class)) {
            return (E) clazz.cast(bb.copyOrUpdate(realm, (bb.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.Attendance.class), (com.sylebex.core.models.contact.Attendance) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.contact.UserStats.class)) {
            return (E) clazz.cast(az.a(realm, (az.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.UserStats.class), (com.sylebex.core.models.contact.UserStats) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.contact.User.class)) {
            return (E) clazz.cast(MutualSocialConnectionRealmProxy.copyOrUpdate(realm, (MutualSocialConnectionRealmProxy.MutualSocialConnectionColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.User.class), (com.sylebex.core.models.contact.User) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.contenttheme.Conference.class)) {
            return (E) clazz.cast(cp.a(realm, (cp.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contenttheme.Conference.class), (com.sylebex.core.models.contenttheme.Conference) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.blocking.BlockedUser.class)) {
            return (E) clazz.cast(ch.a(realm, (ch.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.blocking.BlockedUser.class), (com.sylebex.core.models.blocking.BlockedUser) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.eventformat.Label.class)) {
            return (E) clazz.cast(dd.a(realm, (dd.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.eventformat.Label.class), (com.sylebex.core.models.eventformat.Label) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.task.status.StatusRecord.class)) {
            // task.status.StatusRecord uses JobInfoRealmProxy.JobInfoColumnInfo, consistent with
            // its "JobInfo" name.
            return (E) clazz.cast(JobInfoRealmProxy.copyOrUpdate(realm, (JobInfoRealmProxy.JobInfoColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.task.status.StatusRecord.class), (com.sylebex.core.models.task.status.StatusRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.font.FontMetadata.class)) {
            return (E) clazz.cast(df.a(realm, (df.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.font.FontMetadata.class), (com.sylebex.core.models.font.FontMetadata) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.publicrole.Role.class)) {
            return (E) clazz.cast(ef.a(realm, (ef.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.publicrole.Role.class), (com.sylebex.core.models.publicrole.Role) obj, update, cache, flags));
        }
        if (clazz.equals(com.sylebex.core.models.publicrole.Tag.class)) {
            return (E) clazz.cast(ed.a(realm, (ed.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.publicrole.Tag.class), (com.sylebex.core.models.publicrole.Tag) obj, update, cache, flags));
        }
        // Reached when the routed class matches none of the 62 tests. For a proxy, that class is
        // the direct superclass of its runtime class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes object into realm through its helper's three-argument insert method. cache is passed
     * to the helper unchanged; this method neither reads nor fills it. A null object throws
     * NullPointerException at getClass(), and no checkClass call precedes the chain.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxy subclasses, so route by their model class
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The chain is if/else-if rather than a return per branch because the method is void. At
        // most one helper call runs, and the final else throws.
        if (clazz.equals(com.sylebex.core.models.realm.Link.class)) {
            AppearancePageDataRealmProxy.insert(realm, (com.sylebex.core.models.realm.Link) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.realm.Appearance.class)) {
            AppearanceRealmProxy.insert(realm, (com.sylebex.core.models.realm.Appearance) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.realm.PitchVideo.class)) {
            // ax.a with realm, a PitchVideo and cache is ax's insert overload. insertOrUpdate
            // calls ax.b with the same arguments, so for helpers that expose a and b, a is the
            // insert path and b the insert-or-update path.
            ax.a(realm, (com.sylebex.core.models.realm.PitchVideo) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.realm.Company.class)) {
            av.a(realm, (com.sylebex.core.models.realm.Company) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.country.Country.class)) {
            // Helpers with long names use the method name insert here and insertOrUpdate in the
            // next method, so for them the name itself tells the two paths apart.
            CountryRealmProxy.insert(realm, (com.sylebex.core.models.country.Country) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.record.AttendanceRecord.class)) {
            // record.AttendanceRecord goes to dx.a. The other two AttendanceRecord classes go to
            // dp.a and bf.a further down.
            dx.a(realm, (com.sylebex.core.models.record.AttendanceRecord) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.channel.ChatMessage.class)) {
            bx.insert(realm, (com.sylebex.core.models.channel.ChatMessage) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.channel.RealmMessage.class)) {
            bz.a(realm, (com.sylebex.core.models.channel.RealmMessage) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.channel.Attachment.class)) {
            cf.insert(realm, (com.sylebex.core.models.channel.Attachment) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.channel.MessageReference.class)) {
            bv.a(realm, (com.sylebex.core.models.channel.MessageReference) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.channel.MessageAction.class)) {
            cd.a(realm, (com.sylebex.core.models.channel.MessageAction) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.channel.RealmUser.class)) {
            cb.a(realm, (com.sylebex.core.models.channel.RealmUser) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.user.Ticket.class)) {
            fh.a(realm, (com.sylebex.core.models.user.Ticket) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.user.UserProfile.class)) {
            ez.insert(realm, (com.sylebex.core.models.user.UserProfile) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.user.TicketAddOn.class)) {
            fd.a(realm, (com.sylebex.core.models.user.TicketAddOn) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.user.SocialAccount.class)) {
            fb.a(realm, (com.sylebex.core.models.user.SocialAccount) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.user.Attendee.class)) {
            ff.insert(realm, (com.sylebex.core.models.user.Attendee) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.industry.Company.class)) {
            dh.insert(realm, (com.sylebex.core.models.industry.Company) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.industry.Industry.class)) {
            dj.a(realm, (com.sylebex.core.models.industry.Industry) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.redeem.Offer.class)) {
            // redeem.Offer uses eb.insert, the long name, even though the eb helper's class name
            // is short.
            eb.insert(realm, (com.sylebex.core.models.redeem.Offer) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.connectionlink.CheckIn.class)) {
            ConnectionLinkRealmProxy.insert(realm, (com.sylebex.core.models.connectionlink.CheckIn) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.venue.Venue.class)) {
            dl.a(realm, (com.sylebex.core.models.venue.Venue) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.venue.GeoPoint.class)) {
            dn.a(realm, (com.sylebex.core.models.venue.GeoPoint) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.notification.Notification2.class)) {
            dz.a(realm, (com.sylebex.core.models.notification.Notification2) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.menu.MenuSection.class)) {
            db.a(realm, (com.sylebex.core.models.menu.MenuSection) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.menu.Menu2.class)) {
            cx.a(realm, (com.sylebex.core.models.menu.Menu2) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.menu.MenuItem2.class)) {
            cz.insert(realm, (com.sylebex.core.models.menu.MenuItem2) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.schedule.Category.class)) {
            bp.a(realm, (com.sylebex.core.models.schedule.Category) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.schedule.Event.class)) {
            CalendarEventRealmProxy.insert(realm, (com.sylebex.core.models.schedule.Event) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.invitation.Invitation.class)) {
            bt.insert(realm, (com.sylebex.core.models.invitation.Invitation) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.schedule.CalendarEvent.class)) {
            bl.a(realm, (com.sylebex.core.models.schedule.CalendarEvent) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.schedule.EventTag.class)) {
            br.a(realm, (com.sylebex.core.models.schedule.EventTag) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.connection.Subscription.class)) {
            ConnectionListRealmProxy.insert(realm, (com.sylebex.core.models.connection.Subscription) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.connect.request.appearance.AttendanceRecord.class)) {
            dp.a(realm, (com.sylebex.core.models.connect.request.appearance.AttendanceRecord) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.connect.request.attendance.InvitationResponse.class)) {
            dr.a(realm, (com.sylebex.core.models.connect.request.attendance.InvitationResponse) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.connection2.ConnectionRecord.class)) {
            dt.a(realm, (com.sylebex.core.models.connection2.ConnectionRecord) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.discover.Person.class)) {
            ct.a(realm, (com.sylebex.core.models.discover.Person) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.discover.PersonGroup.class)) {
            DiscoveryListRealmProxy.insert(realm, (com.sylebex.core.models.discover.PersonGroup) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.tag.Tag.class)) {
            ex.a(realm, (com.sylebex.core.models.tag.Tag) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.CompanyLinks.class)) {
            ExternalUrlsRealmProxy.insert(realm, (com.sylebex.core.models.CompanyLinks) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.agenda.track.Track.class)) {
            en.a(realm, (com.sylebex.core.models.agenda.track.Track) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.agenda.session.Session.class)) {
            ej.a(realm, (com.sylebex.core.models.agenda.session.Session) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.agenda.session.TimeslotParticipation.class)) {
            el.a(realm, (com.sylebex.core.models.agenda.session.TimeslotParticipation) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.ai.config.SearchConfig.class)) {
            er.insert(realm, (com.sylebex.core.models.ai.config.SearchConfig) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.ai.config.KeyValuePair.class)) {
            ep.a(realm, (com.sylebex.core.models.ai.config.KeyValuePair) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.request.ConnectionRequest.class)) {
            // cn follows the same a-for-insert rule as the other short-named helpers, even though
            // its column-info type in copyOrUpdate is cn.a.
            cn.a(realm, (com.sylebex.core.models.request.ConnectionRequest) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.category.Category.class)) {
            eh.a(realm, (com.sylebex.core.models.category.Category) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.topic.Topic.class)) {
            ev.a(realm, (com.sylebex.core.models.topic.Topic) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.topic.TopicEntry.class)) {
            et.insert(realm, (com.sylebex.core.models.topic.TopicEntry) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.message.Message.class)) {
            dv.insert(realm, (com.sylebex.core.models.message.Message) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.contact.similar.AttendanceRecord.class)) {
            bf.a(realm, (com.sylebex.core.models.contact.similar.AttendanceRecord) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.contact.similar.Attendance.class)) {
            bh.insert(realm, (com.sylebex.core.models.contact.similar.Attendance) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.contact.Attendance.class)) {
            bb.insert(realm, (com.sylebex.core.models.contact.Attendance) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.contact.UserStats.class)) {
            az.a(realm, (com.sylebex.core.models.contact.UserStats) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.contact.User.class)) {
            MutualSocialConnectionRealmProxy.insert(realm, (com.sylebex.core.models.contact.User) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.contenttheme.Conference.class)) {
            cp.a(realm, (com.sylebex.core.models.contenttheme.Conference) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.blocking.BlockedUser.class)) {
            ch.a(realm, (com.sylebex.core.models.blocking.BlockedUser) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.eventformat.Label.class)) {
            dd.a(realm, (com.sylebex.core.models.eventformat.Label) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.task.status.StatusRecord.class)) {
            JobInfoRealmProxy.insert(realm, (com.sylebex.core.models.task.status.StatusRecord) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.font.FontMetadata.class)) {
            df.a(realm, (com.sylebex.core.models.font.FontMetadata) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.publicrole.Role.class)) {
            ef.a(realm, (com.sylebex.core.models.publicrole.Role) object, cache);
        } else if (clazz.equals(com.sylebex.core.models.publicrole.Tag.class)) {
            ed.a(realm, (com.sylebex.core.models.publicrole.Tag) object, cache);
        } else {
            // Thrown for any class outside the chain. No object is written in that case, because
            // no helper was called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same routing as insert, but each branch calls the helper's insert-or-update entry point:
     * insertOrUpdate for long-named helpers and b for helpers that expose a and b. cache is passed
     * through untouched here too, and a null obj throws NullPointerException at getClass().
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Managed objects are proxy subclasses, so route by their model class
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(com.sylebex.core.models.realm.Link.class)) {
            // AppearancePageDataRealmProxy.insertOrUpdate handles a single Link. In the collection
            // version, the elements after the first go to its separate batch method insertList.
            AppearancePageDataRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.realm.Link) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.realm.Appearance.class)) {
            AppearanceRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.realm.Appearance) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.realm.PitchVideo.class)) {
            // ax.b has the same parameter types as ax.a used by insert. A swapped letter would
            // still compile but would run the other path, so the b calls here and the a calls in
            // insert must stay paired.
            ax.b(realm, (com.sylebex.core.models.realm.PitchVideo) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.realm.Company.class)) {
            av.b(realm, (com.sylebex.core.models.realm.Company) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.country.Country.class)) {
            CountryRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.country.Country) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.record.AttendanceRecord.class)) {
            // record.AttendanceRecord uses dx.b, the b counterpart of dx.a in insert.
            dx.b(realm, (com.sylebex.core.models.record.AttendanceRecord) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.channel.ChatMessage.class)) {
            bx.insertOrUpdate(realm, (com.sylebex.core.models.channel.ChatMessage) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.channel.RealmMessage.class)) {
            bz.b(realm, (com.sylebex.core.models.channel.RealmMessage) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.channel.Attachment.class)) {
            cf.insertOrUpdate(realm, (com.sylebex.core.models.channel.Attachment) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.channel.MessageReference.class)) {
            bv.b(realm, (com.sylebex.core.models.channel.MessageReference) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.channel.MessageAction.class)) {
            cd.b(realm, (com.sylebex.core.models.channel.MessageAction) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.channel.RealmUser.class)) {
            cb.b(realm, (com.sylebex.core.models.channel.RealmUser) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.user.Ticket.class)) {
            fh.b(realm, (com.sylebex.core.models.user.Ticket) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.user.UserProfile.class)) {
            // user.UserProfile uses ez.insertOrUpdate here. Its batch method, used in the
            // collection version, is named insertOrUpdateBatch.
            ez.insertOrUpdate(realm, (com.sylebex.core.models.user.UserProfile) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.user.TicketAddOn.class)) {
            fd.b(realm, (com.sylebex.core.models.user.TicketAddOn) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.user.SocialAccount.class)) {
            fb.b(realm, (com.sylebex.core.models.user.SocialAccount) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.user.Attendee.class)) {
            ff.insertOrUpdate(realm, (com.sylebex.core.models.user.Attendee) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.industry.Company.class)) {
            dh.insertOrUpdate(realm, (com.sylebex.core.models.industry.Company) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.industry.Industry.class)) {
            dj.b(realm, (com.sylebex.core.models.industry.Industry) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.redeem.Offer.class)) {
            eb.insertOrUpdate(realm, (com.sylebex.core.models.redeem.Offer) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.connectionlink.CheckIn.class)) {
            ConnectionLinkRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.connectionlink.CheckIn) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.venue.Venue.class)) {
            dl.b(realm, (com.sylebex.core.models.venue.Venue) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.venue.GeoPoint.class)) {
            dn.b(realm, (com.sylebex.core.models.venue.GeoPoint) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.notification.Notification2.class)) {
            dz.b(realm, (com.sylebex.core.models.notification.Notification2) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.menu.MenuSection.class)) {
            db.b(realm, (com.sylebex.core.models.menu.MenuSection) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.menu.Menu2.class)) {
            cx.b(realm, (com.sylebex.core.models.menu.Menu2) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.menu.MenuItem2.class)) {
            cz.insertOrUpdate(realm, (com.sylebex.core.models.menu.MenuItem2) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.schedule.Category.class)) {
            bp.b(realm, (com.sylebex.core.models.schedule.Category) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.schedule.Event.class)) {
            CalendarEventRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.schedule.Event) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.invitation.Invitation.class)) {
            bt.insertOrUpdate(realm, (com.sylebex.core.models.invitation.Invitation) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.schedule.CalendarEvent.class)) {
            bl.b(realm, (com.sylebex.core.models.schedule.CalendarEvent) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.schedule.EventTag.class)) {
            br.b(realm, (com.sylebex.core.models.schedule.EventTag) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.connection.Subscription.class)) {
            ConnectionListRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.connection.Subscription) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.connect.request.appearance.AttendanceRecord.class)) {
            dp.b(realm, (com.sylebex.core.models.connect.request.appearance.AttendanceRecord) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.connect.request.attendance.InvitationResponse.class)) {
            dr.b(realm, (com.sylebex.core.models.connect.request.attendance.InvitationResponse) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.connection2.ConnectionRecord.class)) {
            dt.b(realm, (com.sylebex.core.models.connection2.ConnectionRecord) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.discover.Person.class)) {
            ct.b(realm, (com.sylebex.core.models.discover.Person) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.discover.PersonGroup.class)) {
            DiscoveryListRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.discover.PersonGroup) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.tag.Tag.class)) {
            ex.b(realm, (com.sylebex.core.models.tag.Tag) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.CompanyLinks.class)) {
            ExternalUrlsRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.CompanyLinks) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.agenda.track.Track.class)) {
            en.b(realm, (com.sylebex.core.models.agenda.track.Track) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.agenda.session.Session.class)) {
            ej.b(realm, (com.sylebex.core.models.agenda.session.Session) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.agenda.session.TimeslotParticipation.class)) {
            el.b(realm, (com.sylebex.core.models.agenda.session.TimeslotParticipation) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.ai.config.SearchConfig.class)) {
            er.insertOrUpdate(realm, (com.sylebex.core.models.ai.config.SearchConfig) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.ai.config.KeyValuePair.class)) {
            ep.b(realm, (com.sylebex.core.models.ai.config.KeyValuePair) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.request.ConnectionRequest.class)) {
            // ConnectionRequest uses cn.b, the same a/b pairing as the other short-named helpers.
            cn.b(realm, (com.sylebex.core.models.request.ConnectionRequest) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.category.Category.class)) {
            eh.b(realm, (com.sylebex.core.models.category.Category) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.topic.Topic.class)) {
            ev.b(realm, (com.sylebex.core.models.topic.Topic) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.topic.TopicEntry.class)) {
            et.insertOrUpdate(realm, (com.sylebex.core.models.topic.TopicEntry) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.message.Message.class)) {
            dv.insertOrUpdate(realm, (com.sylebex.core.models.message.Message) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.contact.similar.AttendanceRecord.class)) {
            bf.b(realm, (com.sylebex.core.models.contact.similar.AttendanceRecord) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.contact.similar.Attendance.class)) {
            bh.insertOrUpdate(realm, (com.sylebex.core.models.contact.similar.Attendance) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.contact.Attendance.class)) {
            bb.insertOrUpdate(realm, (com.sylebex.core.models.contact.Attendance) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.contact.UserStats.class)) {
            az.b(realm, (com.sylebex.core.models.contact.UserStats) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.contact.User.class)) {
            MutualSocialConnectionRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.contact.User) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.contenttheme.Conference.class)) {
            cp.b(realm, (com.sylebex.core.models.contenttheme.Conference) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.blocking.BlockedUser.class)) {
            ch.b(realm, (com.sylebex.core.models.blocking.BlockedUser) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.eventformat.Label.class)) {
            dd.b(realm, (com.sylebex.core.models.eventformat.Label) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.task.status.StatusRecord.class)) {
            JobInfoRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.task.status.StatusRecord) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.font.FontMetadata.class)) {
            df.b(realm, (com.sylebex.core.models.font.FontMetadata) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.publicrole.Role.class)) {
            ef.b(realm, (com.sylebex.core.models.publicrole.Role) obj, cache);
        } else if (clazz.equals(com.sylebex.core.models.publicrole.Tag.class)) {
            ed.b(realm, (com.sylebex.core.models.publicrole.Tag) obj, cache);
        } else {
            // Thrown when the routed class matches none of the 62 tests. No helper runs for that
            // object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Handles a collection of objects of one model class. The first element goes through the
     * helper's single-object insert-or-update call, then the iterator, already advanced past it,
     * goes to the helper's batch method, and one cache map is shared by both calls. An empty
     * collection returns without dispatching and without an exception. A null collection throws
     * NullPointerException at objects.iterator().
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator serves both routing and the batch call. The batch helper therefore
        // starts at the second element, and the first element is never written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Holds only the first element. It stays null for an empty collection and is not read
        // after the if block.
        RealmModel object = null;
        // Sized from objects.size() because the single-object call and the batch call share this
        // one map. For a list of three elements it is created as new HashMap<>(3), and the same
        // instance reaches both helper calls.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // False for an empty collection, which skips all work, and the cache just built is
        // discarded.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // The routing class comes from the first element alone: the proxy's superclass when it
            // is managed, its own class otherwise. A null first element throws
            // NullPointerException at getClass().
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Worked case: for a list of three realm.Link objects, the first goes to
            // AppearancePageDataRealmProxy.insertOrUpdate here. The remaining two go to
            // AppearancePageDataRealmProxy.insertList in the second chain, both with the same
            // cache.
            if (clazz.equals(com.sylebex.core.models.realm.Link.class)) {
                AppearancePageDataRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.realm.Link) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.realm.Appearance.class)) {
                AppearanceRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.realm.Appearance) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.realm.PitchVideo.class)) {
                // ax.b handles the first PitchVideo. The rest go to ax.a(realm, iterator, cache),
                // a different overload of a, selected by its Iterator parameter.
                ax.b(realm, (com.sylebex.core.models.realm.PitchVideo) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.realm.Company.class)) {
                av.b(realm, (com.sylebex.core.models.realm.Company) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.country.Country.class)) {
                CountryRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.country.Country) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.record.AttendanceRecord.class)) {
                dx.b(realm, (com.sylebex.core.models.record.AttendanceRecord) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.channel.ChatMessage.class)) {
                bx.insertOrUpdate(realm, (com.sylebex.core.models.channel.ChatMessage) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.channel.RealmMessage.class)) {
                bz.b(realm, (com.sylebex.core.models.channel.RealmMessage) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.channel.Attachment.class)) {
                cf.insertOrUpdate(realm, (com.sylebex.core.models.channel.Attachment) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.channel.MessageReference.class)) {
                bv.b(realm, (com.sylebex.core.models.channel.MessageReference) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.channel.MessageAction.class)) {
                cd.b(realm, (com.sylebex.core.models.channel.MessageAction) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.channel.RealmUser.class)) {
                cb.b(realm, (com.sylebex.core.models.channel.RealmUser) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.user.Ticket.class)) {
                fh.b(realm, (com.sylebex.core.models.user.Ticket) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.user.UserProfile.class)) {
                // The first UserProfile goes through ez.insertOrUpdate, and the rest through
                // ez.insertOrUpdateBatch. Only the batch method's name carries the Batch suffix.
                ez.insertOrUpdate(realm, (com.sylebex.core.models.user.UserProfile) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.user.TicketAddOn.class)) {
                fd.b(realm, (com.sylebex.core.models.user.TicketAddOn) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.user.SocialAccount.class)) {
                fb.b(realm, (com.sylebex.core.models.user.SocialAccount) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.user.Attendee.class)) {
                ff.insertOrUpdate(realm, (com.sylebex.core.models.user.Attendee) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.industry.Company.class)) {
                dh.insertOrUpdate(realm, (com.sylebex.core.models.industry.Company) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.industry.Industry.class)) {
                dj.b(realm, (com.sylebex.core.models.industry.Industry) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.redeem.Offer.class)) {
                eb.insertOrUpdate(realm, (com.sylebex.core.models.redeem.Offer) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.connectionlink.CheckIn.class)) {
                ConnectionLinkRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.connectionlink.CheckIn) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.venue.Venue.class)) {
                dl.b(realm, (com.sylebex.core.models.venue.Venue) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.venue.GeoPoint.class)) {
                dn.b(realm, (com.sylebex.core.models.venue.GeoPoint) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.notification.Notification2.class)) {
                dz.b(realm, (com.sylebex.core.models.notification.Notification2) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.menu.MenuSection.class)) {
                db.b(realm, (com.sylebex.core.models.menu.MenuSection) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.menu.Menu2.class)) {
                cx.b(realm, (com.sylebex.core.models.menu.Menu2) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.menu.MenuItem2.class)) {
                cz.insertOrUpdate(realm, (com.sylebex.core.models.menu.MenuItem2) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.schedule.Category.class)) {
                bp.b(realm, (com.sylebex.core.models.schedule.Category) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.schedule.Event.class)) {
                CalendarEventRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.schedule.Event) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.invitation.Invitation.class)) {
                bt.insertOrUpdate(realm, (com.sylebex.core.models.invitation.Invitation) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.schedule.CalendarEvent.class)) {
                bl.b(realm, (com.sylebex.core.models.schedule.CalendarEvent) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.schedule.EventTag.class)) {
                br.b(realm, (com.sylebex.core.models.schedule.EventTag) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.connection.Subscription.class)) {
                ConnectionListRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.connection.Subscription) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.connect.request.appearance.AttendanceRecord.class)) {
                dp.b(realm, (com.sylebex.core.models.connect.request.appearance.AttendanceRecord) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.connect.request.attendance.InvitationResponse.class)) {
                dr.b(realm, (com.sylebex.core.models.connect.request.attendance.InvitationResponse) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.connection2.ConnectionRecord.class)) {
                dt.b(realm, (com.sylebex.core.models.connection2.ConnectionRecord) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.discover.Person.class)) {
                ct.b(realm, (com.sylebex.core.models.discover.Person) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.discover.PersonGroup.class)) {
                DiscoveryListRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.discover.PersonGroup) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.tag.Tag.class)) {
                ex.b(realm, (com.sylebex.core.models.tag.Tag) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.CompanyLinks.class)) {
                ExternalUrlsRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.CompanyLinks) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.agenda.track.Track.class)) {
                en.b(realm, (com.sylebex.core.models.agenda.track.Track) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.agenda.session.Session.class)) {
                ej.b(realm, (com.sylebex.core.models.agenda.session.Session) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.agenda.session.TimeslotParticipation.class)) {
                el.b(realm, (com.sylebex.core.models.agenda.session.TimeslotParticipation) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.ai.config.SearchConfig.class)) {
                er.insertOrUpdate(realm, (com.sylebex.core.models.ai.config.SearchConfig) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.ai.config.KeyValuePair.class)) {
                ep.b(realm, (com.sylebex.core.models.ai.config.KeyValuePair) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.request.ConnectionRequest.class)) {
                cn.b(realm, (com.sylebex.core.models.request.ConnectionRequest) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.category.Category.class)) {
                eh.b(realm, (com.sylebex.core.models.category.Category) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.topic.Topic.class)) {
                ev.b(realm, (com.sylebex.core.models.topic.Topic) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.topic.TopicEntry.class)) {
                et.insertOrUpdate(realm, (com.sylebex.core.models.topic.TopicEntry) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.message.Message.class)) {
                dv.insertOrUpdate(realm, (com.sylebex.core.models.message.Message) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.contact.similar.AttendanceRecord.class)) {
                bf.b(realm, (com.sylebex.core.models.contact.similar.AttendanceRecord) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.contact.similar.Attendance.class)) {
                bh.insertOrUpdate(realm, (com.sylebex.core.models.contact.similar.Attendance) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.contact.Attendance.class)) {
                bb.insertOrUpdate(realm, (com.sylebex.core.models.contact.Attendance) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.contact.UserStats.class)) {
                az.b(realm, (com.sylebex.core.models.contact.UserStats) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.contact.User.class)) {
                MutualSocialConnectionRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.contact.User) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.contenttheme.Conference.class)) {
                cp.b(realm, (com.sylebex.core.models.contenttheme.Conference) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.blocking.BlockedUser.class)) {
                ch.b(realm, (com.sylebex.core.models.blocking.BlockedUser) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.eventformat.Label.class)) {
                dd.b(realm, (com.sylebex.core.models.eventformat.Label) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.task.status.StatusRecord.class)) {
                JobInfoRealmProxy.insertOrUpdate(realm, (com.sylebex.core.models.task.status.StatusRecord) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.font.FontMetadata.class)) {
                df.b(realm, (com.sylebex.core.models.font.FontMetadata) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.publicrole.Role.class)) {
                ef.b(realm, (com.sylebex.core.models.publicrole.Role) object, cache);
            } else if (clazz.equals(com.sylebex.core.models.publicrole.Tag.class)) {
                ed.b(realm, (com.sylebex.core.models.publicrole.Tag) object, cache);
            } else {
                // An unknown first class throws here, before the iterator is handed to any batch
                // helper, so this method writes no element in that case.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, so only the single-object call above runs.
            if (iterator.hasNext()) {
                // The remaining elements are handled as the same model class as the first one
                if (clazz.equals(com.sylebex.core.models.realm.Link.class)) {
                    // Batch methods carry varied names across helpers (insertList, insertAll,
                    // insertOrUpdate, insertOrUpdateList, insertOrUpdateBatch, insert, or a for
                    // short-named helpers). Each branch must call the iterator overload its own
                    // helper declares.
                    AppearancePageDataRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.realm.Appearance.class)) {
                    AppearanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.realm.PitchVideo.class)) {
                    // ax.a with an Iterator argument is ax's batch overload. It has the same arity
                    // as the single-object insert overload ax.a with a PitchVideo and is
                    // distinguished only by the second parameter's type.
                    ax.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.realm.Company.class)) {
                    av.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.country.Country.class)) {
                    // Country's batch method is insertAll, while its single-object method above is
                    // insertOrUpdate, so neither name can be inferred from the other.
                    CountryRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.record.AttendanceRecord.class)) {
                    dx.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.channel.ChatMessage.class)) {
                    // channel.ChatMessage's batch method is insertOrUpdateList, a third naming
                    // pattern besides insertList and insertAll.
                    bx.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.channel.RealmMessage.class)) {
                    bz.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.channel.Attachment.class)) {
                    cf.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.channel.MessageReference.class)) {
                    bv.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.channel.MessageAction.class)) {
                    cd.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.channel.RealmUser.class)) {
                    cb.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.user.Ticket.class)) {
                    fh.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.user.UserProfile.class)) {
                    // ez.insertOrUpdateBatch consumes the rest of the UserProfile iterator with
                    // the cache that already holds whatever the first call put there.
                    ez.insertOrUpdateBatch(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.user.TicketAddOn.class)) {
                    fd.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.user.SocialAccount.class)) {
                    fb.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.user.Attendee.class)) {
                    ff.insert(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.industry.Company.class)) {
                    dh.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.industry.Industry.class)) {
                    dj.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.redeem.Offer.class)) {
                    eb.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.connectionlink.CheckIn.class)) {
                    ConnectionLinkRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.venue.Venue.class)) {
                    dl.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.venue.GeoPoint.class)) {
                    dn.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.notification.Notification2.class)) {
                    dz.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.menu.MenuSection.class)) {
                    db.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.menu.Menu2.class)) {
                    cx.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.menu.MenuItem2.class)) {
                    // MenuItem2's batch method is insertAll, and its single-object method above is
                    // insertOrUpdate.
                    cz.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.schedule.Category.class)) {
                    bp.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.schedule.Event.class)) {
                    CalendarEventRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.invitation.Invitation.class)) {
                    bt.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.schedule.CalendarEvent.class)) {
                    bl.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.schedule.EventTag.class)) {
                    br.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.connection.Subscription.class)) {
                    ConnectionListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.connect.request.appearance.AttendanceRecord.class)) {
                    dp.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.connect.request.attendance.InvitationResponse.class)) {
                    dr.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.connection2.ConnectionRecord.class)) {
                    dt.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.discover.Person.class)) {
                    ct.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.discover.PersonGroup.class)) {
                    DiscoveryListRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.tag.Tag.class)) {
                    ex.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.CompanyLinks.class)) {
                    ExternalUrlsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.agenda.track.Track.class)) {
                    en.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.agenda.session.Session.class)) {
                    ej.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.agenda.session.TimeslotParticipation.class)) {
                    el.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.ai.config.SearchConfig.class)) {
                    er.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.ai.config.KeyValuePair.class)) {
                    ep.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.request.ConnectionRequest.class)) {
                    // ConnectionRequest's batch method is cn.a with an Iterator, the same a name
                    // used for its insert, column info and detached copy. The types of the
                    // arguments select the overload.
                    cn.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.category.Category.class)) {
                    eh.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.topic.Topic.class)) {
                    ev.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.topic.TopicEntry.class)) {
                    et.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.message.Message.class)) {
                    // message.Message's batch method is insertList, while its single-object method
                    // above is insertOrUpdate.
                    dv.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.contact.similar.AttendanceRecord.class)) {
                    bf.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.contact.similar.Attendance.class)) {
                    bh.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.contact.Attendance.class)) {
                    bb.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.contact.UserStats.class)) {
                    az.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.contact.User.class)) {
                    MutualSocialConnectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.contenttheme.Conference.class)) {
                    cp.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.blocking.BlockedUser.class)) {
                    ch.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.eventformat.Label.class)) {
                    dd.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.task.status.StatusRecord.class)) {
                    JobInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.font.FontMetadata.class)) {
                    df.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.publicrole.Role.class)) {
                    ef.a(realm, iterator, cache);
                } else if (clazz.equals(com.sylebex.core.models.publicrole.Tag.class)) {
                    ed.a(realm, iterator, cache);
                } else {
                    // The first chain has already thrown for any class outside its 62 tests, and
                    // this chain tests the same 62 classes. This throw is therefore reached only
                    // if the two chains list different classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate and the insert methods, this takes the superclass without an
        // instanceof RealmObjectProxy test, so realmObject is expected to be a proxy. A plain
        // model object would be routed by whatever its class extends. A null realmObject throws
        // NullPointerException here.
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(com.sylebex.core.models.realm.Link.class)) {
            // The literal 0 is the root object's starting depth. The helper receives maxDepth
            // unchanged, together with the cache shared across this copy.
            return (E) clazz.cast(AppearancePageDataRealmProxy.createDetachedCopy((com.sylebex.core.models.realm.Link) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.realm.Appearance.class)) {
            return (E) clazz.cast(AppearanceRealmProxy.createDetachedCopy((com.sylebex.core.models.realm.Appearance) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.realm.PitchVideo.class)) {
            // ax's detached-copy overload is again named a. It is told apart from the other ax.a
            // overloads by taking the model object first, followed by two ints and the cache.
            return (E) clazz.cast(ax.a((com.sylebex.core.models.realm.PitchVideo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.realm.Company.class)) {
            return (E) clazz.cast(av.a((com.sylebex.core.models.realm.Company) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.country.Country.class)) {
            return (E) clazz.cast(CountryRealmProxy.createDetachedCopy((com.sylebex.core.models.country.Country) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.record.AttendanceRecord.class)) {
            // record.AttendanceRecord is copied by dx.a. The other two AttendanceRecord classes
            // are copied by dp.a and bf.a.
            return (E) clazz.cast(dx.a((com.sylebex.core.models.record.AttendanceRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.channel.ChatMessage.class)) {
            return (E) clazz.cast(bx.createDetachedCopy((com.sylebex.core.models.channel.ChatMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.channel.RealmMessage.class)) {
            return (E) clazz.cast(bz.a((com.sylebex.core.models.channel.RealmMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.channel.Attachment.class)) {
            return (E) clazz.cast(cf.createDetachedCopy((com.sylebex.core.models.channel.Attachment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.channel.MessageReference.class)) {
            return (E) clazz.cast(bv.a((com.sylebex.core.models.channel.MessageReference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.channel.MessageAction.class)) {
            return (E) clazz.cast(cd.a((com.sylebex.core.models.channel.MessageAction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.channel.RealmUser.class)) {
            return (E) clazz.cast(cb.a((com.sylebex.core.models.channel.RealmUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.user.Ticket.class)) {
            return (E) clazz.cast(fh.a((com.sylebex.core.models.user.Ticket) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.user.UserProfile.class)) {
            // user.UserProfile is copied by ez.createDetachedCopy, a long method name on a
            // short-named helper.
            return (E) clazz.cast(ez.createDetachedCopy((com.sylebex.core.models.user.UserProfile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.user.TicketAddOn.class)) {
            return (E) clazz.cast(fd.a((com.sylebex.core.models.user.TicketAddOn) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.user.SocialAccount.class)) {
            return (E) clazz.cast(fb.a((com.sylebex.core.models.user.SocialAccount) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.user.Attendee.class)) {
            return (E) clazz.cast(ff.createDetachedCopy((com.sylebex.core.models.user.Attendee) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.industry.Company.class)) {
            return (E) clazz.cast(dh.createDetachedCopy((com.sylebex.core.models.industry.Company) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.industry.Industry.class)) {
            return (E) clazz.cast(dj.a((com.sylebex.core.models.industry.Industry) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.redeem.Offer.class)) {
            return (E) clazz.cast(eb.createDetachedCopy((com.sylebex.core.models.redeem.Offer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.connectionlink.CheckIn.class)) {
            return (E) clazz.cast(ConnectionLinkRealmProxy.createDetachedCopy((com.sylebex.core.models.connectionlink.CheckIn) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.venue.Venue.class)) {
            return (E) clazz.cast(dl.a((com.sylebex.core.models.venue.Venue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.venue.GeoPoint.class)) {
            return (E) clazz.cast(dn.a((com.sylebex.core.models.venue.GeoPoint) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.notification.Notification2.class)) {
            return (E) clazz.cast(dz.a((com.sylebex.core.models.notification.Notification2) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.menu.MenuSection.class)) {
            return (E) clazz.cast(db.a((com.sylebex.core.models.menu.MenuSection) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.menu.Menu2.class)) {
            return (E) clazz.cast(cx.a((com.sylebex.core.models.menu.Menu2) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.menu.MenuItem2.class)) {
            return (E) clazz.cast(cz.createDetachedCopy((com.sylebex.core.models.menu.MenuItem2) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.schedule.Category.class)) {
            return (E) clazz.cast(bp.a((com.sylebex.core.models.schedule.Category) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.schedule.Event.class)) {
            // schedule.Event is copied by CalendarEventRealmProxy. schedule.CalendarEvent, two
            // branches later, is copied by bl.a.
            return (E) clazz.cast(CalendarEventRealmProxy.createDetachedCopy((com.sylebex.core.models.schedule.Event) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.invitation.Invitation.class)) {
            return (E) clazz.cast(bt.createDetachedCopy((com.sylebex.core.models.invitation.Invitation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.schedule.CalendarEvent.class)) {
            return (E) clazz.cast(bl.a((com.sylebex.core.models.schedule.CalendarEvent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.schedule.EventTag.class)) {
            return (E) clazz.cast(br.a((com.sylebex.core.models.schedule.EventTag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.connection.Subscription.class)) {
            return (E) clazz.cast(ConnectionListRealmProxy.createDetachedCopy((com.sylebex.core.models.connection.Subscription) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.connect.request.appearance.AttendanceRecord.class)) {
            return (E) clazz.cast(dp.a((com.sylebex.core.models.connect.request.appearance.AttendanceRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.connect.request.attendance.InvitationResponse.class)) {
            return (E) clazz.cast(dr.a((com.sylebex.core.models.connect.request.attendance.InvitationResponse) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.connection2.ConnectionRecord.class)) {
            return (E) clazz.cast(dt.a((com.sylebex.core.models.connection2.ConnectionRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.discover.Person.class)) {
            return (E) clazz.cast(ct.a((com.sylebex.core.models.discover.Person) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.discover.PersonGroup.class)) {
            return (E) clazz.cast(DiscoveryListRealmProxy.createDetachedCopy((com.sylebex.core.models.discover.PersonGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.tag.Tag.class)) {
            return (E) clazz.cast(ex.a((com.sylebex.core.models.tag.Tag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.CompanyLinks.class)) {
            return (E) clazz.cast(ExternalUrlsRealmProxy.createDetachedCopy((com.sylebex.core.models.CompanyLinks) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.agenda.track.Track.class)) {
            return (E) clazz.cast(en.a((com.sylebex.core.models.agenda.track.Track) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.agenda.session.Session.class)) {
            return (E) clazz.cast(ej.a((com.sylebex.core.models.agenda.session.Session) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.agenda.session.TimeslotParticipation.class)) {
            return (E) clazz.cast(el.a((com.sylebex.core.models.agenda.session.TimeslotParticipation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.ai.config.SearchConfig.class)) {
            return (E) clazz.cast(er.createDetachedCopy((com.sylebex.core.models.ai.config.SearchConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.ai.config.KeyValuePair.class)) {
            return (E) clazz.cast(ep.a((com.sylebex.core.models.ai.config.KeyValuePair) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.request.ConnectionRequest.class)) {
            // ConnectionRequest's copy also goes through a method named a on cn. cn.a is
            // simultaneously a nested type used in copyOrUpdate, with no clash.
            return (E) clazz.cast(cn.a((com.sylebex.core.models.request.ConnectionRequest) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.category.Category.class)) {
            return (E) clazz.cast(eh.a((com.sylebex.core.models.category.Category) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.topic.Topic.class)) {
            return (E) clazz.cast(ev.a((com.sylebex.core.models.topic.Topic) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.topic.TopicEntry.class)) {
            return (E) clazz.cast(et.createDetachedCopy((com.sylebex.core.models.topic.TopicEntry) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.message.Message.class)) {
            return (E) clazz.cast(dv.createDetachedCopy((com.sylebex.core.models.message.Message) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.contact.similar.AttendanceRecord.class)) {
            return (E) clazz.cast(bf.a((com.sylebex.core.models.contact.similar.AttendanceRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.contact.similar.Attendance.class)) {
            return (E) clazz.cast(bh.createDetachedCopy((com.sylebex.core.models.contact.similar.Attendance) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.contact.Attendance.class)) {
            return (E) clazz.cast(bb.createDetachedCopy((com.sylebex.core.models.contact.Attendance) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.contact.UserStats.class)) {
            return (E) clazz.cast(az.a((com.sylebex.core.models.contact.UserStats) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.contact.User.class)) {
            return (E) clazz.cast(MutualSocialConnectionRealmProxy.createDetachedCopy((com.sylebex.core.models.contact.User) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.contenttheme.Conference.class)) {
            return (E) clazz.cast(cp.a((com.sylebex.core.models.contenttheme.Conference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.blocking.BlockedUser.class)) {
            return (E) clazz.cast(ch.a((com.sylebex.core.models.blocking.BlockedUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.eventformat.Label.class)) {
            return (E) clazz.cast(dd.a((com.sylebex.core.models.eventformat.Label) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.task.status.StatusRecord.class)) {
            return (E) clazz.cast(JobInfoRealmProxy.createDetachedCopy((com.sylebex.core.models.task.status.StatusRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.font.FontMetadata.class)) {
            return (E) clazz.cast(df.a((com.sylebex.core.models.font.FontMetadata) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.publicrole.Role.class)) {
            return (E) clazz.cast(ef.a((com.sylebex.core.models.publicrole.Role) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sylebex.core.models.publicrole.Tag.class)) {
            return (E) clazz.cast(ed.a((com.sylebex.core.models.publicrole.Tag) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass matches none of the 62 tests, including when a non-proxy
        // object was passed in and its superclass is not one of the listed model classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a constant true. The result does not depend on any field, argument or model class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
