/*
 * Binds a Session object to one row of the "ScheduleTimeslot" table and moves data between such
 * rows and plain Session objects. The nested a_2 maps each property name to a column index, and
 * each accessor reads or writes the bound row at that index through the ProxyState in f. Static
 * helpers describe the schema, copy a Session graph into a Realm (new row, or the row already
 * holding the same _id), insert objects by writing native cells, and make depth-limited detached
 * copies. Each copy or insert path carries a cache from source object to result, so shared or
 * cyclic links resolve to one row.
 */
package io.realm;

import com.sylebex.core.models.agenda.session.Session;
import com.sylebex.core.models.agenda.session.TimeslotParticipation;
import com.sylebex.core.models.agenda.track.Track;
import com.sylebex.core.models.venue.Venue;
import com.sylebex.core.models.schedule.Event;
import com.sylebex.core.models.topic.TopicEntry;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass of Session whose accessors work on a stored row. Fields e and f stay null until
 * realm$injectObjectContext runs, and every accessor dereferences both, so a proxy is usable only
 * after that call has filled them from the thread-local object context.
 */
public class ej extends Session
    implements RealmObjectProxy, ek {

    /**
     * Column indexes for the "ScheduleTimeslot" table, one long per property, resolved by name
     * from the schema; b holds the _id column used for primary-key lookups.
     */
    static final class a_2 extends ColumnInfo {
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        /**
         * Not a property column: it takes objectSchemaInfo.b() and is later handed to every
         * OsObjectBuilder as its second argument in the copy and update paths.
         */
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            // 21 is the number of property columns resolved below, b through v; the extra field a
            // is filled separately and is not counted.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ScheduleTimeslot");
            // Each a(...) call passes the property name twice and stores the returned index, for
            // example b for "_id" and c for "title"; the accessors then use e.b, e.c and so on to
            // reach the cell.
            this.b = a("_id", "_id", objectSchemaInfo);
            this.c = a("title", "title", objectSchemaInfo);
            this.d = a("description", "description", objectSchemaInfo);
            this.e = a("startAt", "startAt", objectSchemaInfo);
            this.f = a("endAt", "endAt", objectSchemaInfo);
            this.g = a("visible", "visible", objectSchemaInfo);
            this.h = a("conferenceTopics", "conferenceTopics", objectSchemaInfo);
            this.i = a("scheduleLocation", "scheduleLocation", objectSchemaInfo);
            this.j = a("scheduleTrack", "scheduleTrack", objectSchemaInfo);
            this.k = a("scheduleTracks", "scheduleTracks", objectSchemaInfo);
            this.l = a("calendarEvent", "calendarEvent", objectSchemaInfo);
            this.m = a("youtubeUrl", "youtubeUrl", objectSchemaInfo);
            this.n = a("facebookUrl", "facebookUrl", objectSchemaInfo);
            this.o = a("vimeoUrl", "vimeoUrl", objectSchemaInfo);
            this.p = a("livestreamUrl", "livestreamUrl", objectSchemaInfo);
            this.q = a("timeslotParticipations", "timeslotParticipations", objectSchemaInfo);
            this.r = a("appearanceId", "appearanceId", objectSchemaInfo);
            this.s = a("calendarEventFormatId", "calendarEventFormatId", objectSchemaInfo);
            this.t = a("staticVideoUrl", "staticVideoUrl", objectSchemaInfo);
            this.u = a("ifNoneMatch", "ifNoneMatch", objectSchemaInfo);
            this.v = a("ifModifiedSince", "ifModifiedSince", objectSchemaInfo);
            // Read after all 21 columns are resolved and kept alongside them so the builders
            // receive it together with the indexes.
            this.a = objectSchemaInfo.b();
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.a = src.a;
        }
    }

    /**
     * Built once by V() when the class is initialised and handed out unchanged by U(), so every
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo d = V();

    /**
     * Column indexes for the row this proxy is bound to, taken from the object context in
     * realm$injectObjectContext.
     */
    private ej.a_2 e;
    /**
     * Per-proxy state; f.a() yields the owning BaseRealm and f.b() the bound Row, which every
     * accessor below goes through.
     */
    private ProxyState<Session> f;
    /**
     * Lazily built wrapper for the conferenceTopics list, created on the first B() call and
     * returned unchanged afterwards.
     */
    private RealmList<TopicEntry> g;
    /**
     * Lazily built wrapper for the scheduleTracks list, created on the first E() call.
     */
    private RealmList<Track> h;
    /**
     * Lazily built wrapper for the timeslotParticipations list, created on the first K() call.
     */
    private RealmList<TimeslotParticipation> i;

    ej() {
        f.f();
    }

    /**
     * Fills e and f from the thread-local object context. The early return when f is already set
     * makes a second call a no-op, so the first context a proxy sees stays bound to it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.f != null) {
            return;
        }

        // The context must already hold realm, row and column info; the factory methods below fill
        // it just before calling the constructor and clear it right after.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.e = (ej.a_2) context.c();
        // The four f.a(...) calls copy the remaining parts of the context into the new ProxyState;
        // e is set first because it comes from the same context.
        this.f = new ProxyState<Session>(this);
        f.a(context.a());
        f.a(context.b());
        f.a(context.d());
        f.a(context.e());
    }

    /**
     * Reads _id from column e.b. Like every getter here, f.a().e() runs before the row is touched.
     */
    @Override
    public String v() {
        f.a().e();
        return f.b().getString(e.b);
    }

    /**
     * Setter for _id with no write path at all: when f.e() is true it does nothing, and otherwise
     * it throws, so the key enters a row only through the builders or createRowWithPrimaryKey in
     * the static helpers.
     */
    @Override
    public void l(String value) {
        // The primary key can only be set while the object is under construction.
        if (!f.e()) {
            f.a().e();
            // Thrown after the f.a().e() check, so that check's own failure takes precedence over
            // this message.
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads title from column e.c; the column is declared required in V(), which is why no null
     * check precedes getString.
     */
    @Override
    public String w() {
        f.a().e();
        return f.b().getString(e.c);
    }

    /**
     * Setter for title. While f.e() is true the write goes through the row's Table and is skipped
     * entirely when f.c() is false; otherwise it goes straight to the Row after f.a().e().
     */
    @Override
    public void m(String value) {
        if (f.e()) {
            if (!f.c()) {
                // Returning here means a call in this state leaves the column untouched, not
                // cleared.
                return;
            }
            final Row row = f.b();
            // Null is rejected in both branches because title is the one required string besides
            // _id; a caller must supply an empty or real value instead.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            // The Table form takes column, row index, value and a trailing true, the same shape
            // every setter's first branch uses.
            row.getTable().a(e.c, row.getIndex(), value, true);
            return;
        }

        f.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        // Direct Row write for the normal case, reached only after the non-null check just above.
        f.b().setString(e.c, value);
    }

    /**
     * Reads description from e.d; the column is nullable, so this may return null.
     */
    @Override
    public String x() {
        f.a().e();
        return f.b().getString(e.d);
    }

    /**
     * Setter for the nullable description. Null maps to a clear in both branches: the Table
     * overload without a value in the first, setNull on the Row in the second.
     */
    @Override
    public void n(String value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            final Row row = f.b();
            if (value == null) {
                // Same Table call as below minus the value argument; this overload writes the
                // null.
                row.getTable().a(e.d, row.getIndex(), true);
            } else {
                row.getTable().a(e.d, row.getIndex(), value, true);
            }
            return;
        }

        f.a().e();
        if (value == null) {
            // The return after setNull keeps the following setString from running with a null
            // value.
            f.b().setNull(e.d);
            return;
        }
        f.b().setString(e.d, value);
    }

    /**
     * Reads startAt, checking isNull first so an empty cell yields null rather than going through
     * getDate.
     */
    @Override
    public Date y() {
        f.a().e();
        if (f.b().isNull(e.e)) {
            return null;
        }
        return f.b().getDate(e.e);
    }

    /**
     * Setter for startAt with the same two-branch shape as the string setters; null clears the
     * cell and a Date is stored as given.
     */
    @Override
    public void c(Date value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            final Row row = f.b();
            if (value == null) {
                row.getTable().a(e.e, row.getIndex(), true);
            } else {
                // Passes the Date object itself to the Table overload; no conversion happens here.
                row.getTable().a(e.e, row.getIndex(), value, true);
            }
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().setNull(e.e);
            return;
        }
        f.b().setDate(e.e, value);
    }

    /**
     * Reads endAt with the same isNull guard as startAt.
     */
    @Override
    public Date z() {
        f.a().e();
        if (f.b().isNull(e.f)) {
            return null;
        }
        return f.b().getDate(e.f);
    }

    /**
     * Setter for endAt; identical in structure to c(Date) except for column e.f, so a change to
     * one usually belongs in both.
     */
    @Override
    public void d(Date value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            final Row row = f.b();
            if (value == null) {
                row.getTable().a(e.f, row.getIndex(), true);
            } else {
                row.getTable().a(e.f, row.getIndex(), value, true);
            }
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().setNull(e.f);
            return;
        }
        f.b().setDate(e.f, value);
    }

    /**
     * Reads visible; booleans have no null state here, matching the required flag it gets in V().
     */
    @Override
    public boolean A() {
        f.a().e();
        return f.b().getBoolean(e.g);
    }

    /**
     * Setter for visible: a primitive cannot be null, so both branches write straight away without
     * a null case.
     */
    @Override
    public void b(boolean value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            final Row row = f.b();
            row.getTable().a(e.g, row.getIndex(), value, true);
            return;
        }

        f.a().e();
        f.b().setBoolean(e.g, value);
    }

    /**
     * Returns the conferenceTopics list backed by column e.h, creating the wrapper once and
     * caching it in g.
     */
    @Override
    public RealmList<TopicEntry> B() {
        f.a().e();
        // use the cached value if available
        if (g != null) {
            // The cached wrapper is reused only after f.a().e() has run, so each call still passes
            // that check.
            return g;
        }
        // getModelList returns the stored list for the column; the RealmList built from it reads
        // through to the row rather than holding its own copy.
        OsList modelList = f.b().getModelList(e.h);
        g = new RealmList<TopicEntry>(TopicEntry.class, modelList, f.a());
        return g;
    }

    /**
     * Replaces the conferenceTopics list. While f.e() is true it may skip or first convert the
     * input; both paths then write the row list at e.h using the same equal-length rule.
     */
    @Override
    public void a(RealmList<TopicEntry> conferenceTopics) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            // When the field name is in f.d(), the whole call does nothing and the existing list
            // stays as it was.
            if (f.d().contains("conferenceTopics")) {
                return;
            }
            // When conferenceTopics.b() is false, the list is rebuilt item by item: null and
            // managed items are kept as they are, and each other item is replaced by what realm.a
            // returns for it, so every entry can supply a row index below.
            if (conferenceTopics != null && !conferenceTopics.b()) {
                Realm realm = (Realm) f.a();
                RealmList<TopicEntry> original = conferenceTopics;
                conferenceTopics = new RealmList<TopicEntry>();
                for (TopicEntry item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        conferenceTopics.add(item);
                    } else {
                        conferenceTopics.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // The first branch does not return on success, so its converted list reaches the write
        // below as well.
        f.a().e();
        OsList modelList = f.b().getModelList(e.h);
        // Example: a stored list of 3 and a new list of 3 gives three in-place writes; a new list
        // of 2 or 4, or null, takes the clear-and-append path instead.
        if (conferenceTopics != null && conferenceTopics.size() == modelList.c()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = conferenceTopics.size();
            for (int i = 0; i < objects; i++) {
                TopicEntry linkedObject = conferenceTopics.get(i);
                // f.a(linkedObject) runs on each item before its row index is read, the same step
                // the link setters take.
                f.a(linkedObject);
                // Writes position i to the linked row's index, keeping list length unchanged, so
                // no clear happens for equal sizes.
                modelList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
            }
        } else {
            // Otherwise, clear the list and copy the elements.
            modelList.b();
            // The list was already cleared, so a null argument leaves it empty rather than
            // untouched.
            if (conferenceTopics == null) {
                return;
            }
            int objects = conferenceTopics.size();
            for (int i = 0; i < objects; i++) {
                TopicEntry linkedObject = conferenceTopics.get(i);
                f.a(linkedObject);
                // Appends in source order, so the stored order matches the argument's order.
                modelList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
            }
        }
    }

    /**
     * Returns the scheduleLocation link: null when the link cell is empty, else an object built by
     * f.a().a for the linked row of Venue.
     */
    @Override
    public Venue C() {
        f.a().e();
        if (f.b().isNullLink(e.i)) {
            return null;
        }
        return f.a().a(Venue.class, f.b().getLink(e.i), false, Collections.<String>emptyList());
    }

    /**
     * Sets the scheduleLocation link. While f.e() is true it may skip excluded fields and convert
     * unmanaged values, then writes through the Table; otherwise it writes through the Row. Null
     * clears the link in both paths.
     */
    @Override
    public void b(Venue value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            if (f.d().contains("scheduleLocation")) {
                return;
            }
            // An unmanaged Venue is replaced by what realm.a returns before use, so its row index
            // can be read below.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) f.a();
                value = realm.a(value, new ImportFlag[0]);
            }

            final Row row = f.b();
            if (value == null) {
                // nullifyLink clears the cell and returns, so f.a(value) is never called with
                // null.
                row.nullifyLink(e.i);
                return;
            }
            f.a(value);
            // The Table form takes source column, this row's index, the target row's index and a
            // trailing true.
            row.getTable().b(e.i, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().nullifyLink(e.i);
            return;
        }
        f.a(value);
        // The target's row index comes from its own proxy state, so value must be a
        // RealmObjectProxy by this point or the cast fails.
        f.b().setLink(e.i, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
    }

    /**
     * Returns the scheduleTrack link, or null when the cell is empty, the same pattern as C() for
     * another target class.
     */
    @Override
    public Track D() {
        f.a().e();
        if (f.b().isNullLink(e.j)) {
            return null;
        }
        return f.a().a(Track.class, f.b().getLink(e.j), false, Collections.<String>emptyList());
    }

    /**
     * Sets the single scheduleTrack link; apart from column e.j and the name "scheduleTrack" it
     * mirrors the Venue setter line for line.
     */
    @Override
    public void b(Track value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            if (f.d().contains("scheduleTrack")) {
                return;
            }
            // Converts an unmanaged Track via realm.a, as for Venue, before the row index is
            // needed.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) f.a();
                value = realm.a(value, new ImportFlag[0]);
            }

            final Row row = f.b();
            if (value == null) {
                row.nullifyLink(e.j);
                return;
            }
            f.a(value);
            // Stores the Track's row index in column e.j of this row through the Table.
            row.getTable().b(e.j, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().nullifyLink(e.j);
            return;
        }
        f.a(value);
        // Normal-path write of the Track link after f.a(value).
        f.b().setLink(e.j, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
    }

    /**
     * Returns the scheduleTracks list at e.k, cached in h after the first call; this list is
     * separate from the single scheduleTrack link.
     */
    @Override
    public RealmList<Track> E() {
        f.a().e();
        // use the cached value if available
        if (h != null) {
            return h;
        }
        OsList modelList = f.b().getModelList(e.k);
        h = new RealmList<Track>(Track.class, modelList, f.a());
        return h;
    }

    /**
     * Replaces scheduleTracks with the same rules as the conferenceTopics setter: optional skip
     * and conversion first, then in-place writes for equal lengths or clear-and-append otherwise.
     */
    @Override
    public void b(RealmList<Track> scheduleTracks) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            if (f.d().contains("scheduleTracks")) {
                return;
            }
            // Rebuilds the list so that unmanaged Tracks are swapped for realm.a results while
            // null and managed entries pass through unchanged.
            if (scheduleTracks != null && !scheduleTracks.b()) {
                Realm realm = (Realm) f.a();
                RealmList<Track> original = scheduleTracks;
                scheduleTracks = new RealmList<Track>();
                for (Track item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        scheduleTracks.add(item);
                    } else {
                        scheduleTracks.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        f.a().e();
        OsList modelList = f.b().getModelList(e.k);
        // Equal lengths overwrite by position; any other case, including a null argument, clears
        // the stored list first.
        if (scheduleTracks != null && scheduleTracks.size() == modelList.c()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = scheduleTracks.size();
            for (int i = 0; i < objects; i++) {
                Track linkedObject = scheduleTracks.get(i);
                f.a(linkedObject);
                // Overwrites slot i with the row index of the i-th Track.
                modelList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
            }
        } else {
            // Otherwise, clear the list and copy the elements.
            modelList.b();
            // Null argument: the list stays cleared.
            if (scheduleTracks == null) {
                return;
            }
            int objects = scheduleTracks.size();
            for (int i = 0; i < objects; i++) {
                Track linkedObject = scheduleTracks.get(i);
                f.a(linkedObject);
                // Appends each Track's row index in order.
                modelList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
            }
        }
    }

    /**
     * Returns the calendarEvent link as an Event, or null when the link cell is empty.
     */
    @Override
    public Event F() {
        f.a().e();
        if (f.b().isNullLink(e.l)) {
            return null;
        }
        return f.a().a(Event.class, f.b().getLink(e.l), false, Collections.<String>emptyList());
    }

    /**
     * Sets the calendarEvent link, following the same skip, convert, nullify and link steps as the
     * other single-link setters.
     */
    @Override
    public void b(Event value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            if (f.d().contains("calendarEvent")) {
                return;
            }
            // An unmanaged Event goes through realm.a first so its row index exists.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) f.a();
                value = realm.a(value, new ImportFlag[0]);
            }

            final Row row = f.b();
            if (value == null) {
                row.nullifyLink(e.l);
                return;
            }
            f.a(value);
            // Links this row's e.l cell to the Event's row.
            row.getTable().b(e.l, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().nullifyLink(e.l);
            return;
        }
        f.a(value);
        // Normal-path write of the Event link after f.a(value).
        f.b().setLink(e.l, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
    }

    /**
     * Reads youtubeUrl from e.m; nullable, may return null.
     */
    @Override
    public String G() {
        f.a().e();
        return f.b().getString(e.m);
    }

    /**
     * Setter for youtubeUrl; null clears the cell in either branch and any other string is stored
     * as given.
     */
    @Override
    public void o(String value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            final Row row = f.b();
            if (value == null) {
                // Clears via the Table overload without a value, as for description.
                row.getTable().a(e.m, row.getIndex(), true);
            } else {
                row.getTable().a(e.m, row.getIndex(), value, true);
            }
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().setNull(e.m);
            return;
        }
        f.b().setString(e.m, value);
    }

    /**
     * Reads facebookUrl from e.n.
     */
    @Override
    public String H() {
        f.a().e();
        return f.b().getString(e.n);
    }

    /**
     * Setter for facebookUrl, same rules as youtubeUrl with column e.n.
     */
    @Override
    public void p(String value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            final Row row = f.b();
            if (value == null) {
                row.getTable().a(e.n, row.getIndex(), true);
            } else {
                row.getTable().a(e.n, row.getIndex(), value, true);
            }
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().setNull(e.n);
            return;
        }
        f.b().setString(e.n, value);
    }

    /**
     * Reads vimeoUrl from e.o.
     */
    @Override
    public String I() {
        f.a().e();
        return f.b().getString(e.o);
    }

    /**
     * Setter for vimeoUrl; null clears column e.o.
     */
    @Override
    public void q(String value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            final Row row = f.b();
            if (value == null) {
                row.getTable().a(e.o, row.getIndex(), true);
            } else {
                row.getTable().a(e.o, row.getIndex(), value, true);
            }
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().setNull(e.o);
            return;
        }
        f.b().setString(e.o, value);
    }

    /**
     * Reads livestreamUrl from e.p.
     */
    @Override
    public String J() {
        f.a().e();
        return f.b().getString(e.p);
    }

    /**
     * Setter for livestreamUrl; null clears column e.p.
     */
    @Override
    public void r(String value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            final Row row = f.b();
            if (value == null) {
                row.getTable().a(e.p, row.getIndex(), true);
            } else {
                row.getTable().a(e.p, row.getIndex(), value, true);
            }
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().setNull(e.p);
            return;
        }
        f.b().setString(e.p, value);
    }

    /**
     * Returns the timeslotParticipations list at e.q, cached in i once created.
     */
    @Override
    public RealmList<TimeslotParticipation> K() {
        f.a().e();
        // use the cached value if available
        if (i != null) {
            return i;
        }
        OsList modelList = f.b().getModelList(e.q);
        i = new RealmList<TimeslotParticipation>(TimeslotParticipation.class, modelList, f.a());
        return i;
    }

    /**
     * Replaces timeslotParticipations under the same rules as the other two list setters, on
     * column e.q and with the excluded-name check on "timeslotParticipations".
     */
    @Override
    public void c(RealmList<TimeslotParticipation> timeslotParticipations) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            if (f.d().contains("timeslotParticipations")) {
                return;
            }
            // Items that are null or already managed are kept; the rest are replaced by realm.a
            // results.
            if (timeslotParticipations != null && !timeslotParticipations.b()) {
                Realm realm = (Realm) f.a();
                RealmList<TimeslotParticipation> original = timeslotParticipations;
                timeslotParticipations = new RealmList<TimeslotParticipation>();
                for (TimeslotParticipation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        timeslotParticipations.add(item);
                    } else {
                        timeslotParticipations.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        f.a().e();
        OsList modelList = f.b().getModelList(e.q);
        // Equal lengths are written in place; a size change or null clears the stored list first.
        if (timeslotParticipations != null && timeslotParticipations.size() == modelList.c()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = timeslotParticipations.size();
            for (int i = 0; i < objects; i++) {
                TimeslotParticipation linkedObject = timeslotParticipations.get(i);
                f.a(linkedObject);
                modelList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
            }
        } else {
            // Otherwise, clear the list and copy the elements.
            modelList.b();
            if (timeslotParticipations == null) {
                return;
            }
            int objects = timeslotParticipations.size();
            for (int i = 0; i < objects; i++) {
                TimeslotParticipation linkedObject = timeslotParticipations.get(i);
                f.a(linkedObject);
                // Appends each participation's row index in source order.
                modelList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
            }
        }
    }

    /**
     * Reads appearanceId from e.r.
     */
    @Override
    public String L() {
        f.a().e();
        return f.b().getString(e.r);
    }

    /**
     * Setter for appearanceId; null clears column e.r.
     */
    @Override
    public void s(String value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            final Row row = f.b();
            if (value == null) {
                row.getTable().a(e.r, row.getIndex(), true);
            } else {
                row.getTable().a(e.r, row.getIndex(), value, true);
            }
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().setNull(e.r);
            return;
        }
        f.b().setString(e.r, value);
    }

    /**
     * Reads calendarEventFormatId from e.s.
     */
    @Override
    public String M() {
        f.a().e();
        return f.b().getString(e.s);
    }

    /**
     * Setter for calendarEventFormatId; null clears column e.s.
     */
    @Override
    public void t(String value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            final Row row = f.b();
            if (value == null) {
                row.getTable().a(e.s, row.getIndex(), true);
            } else {
                row.getTable().a(e.s, row.getIndex(), value, true);
            }
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().setNull(e.s);
            return;
        }
        f.b().setString(e.s, value);
    }

    /**
     * Reads staticVideoUrl from e.t.
     */
    @Override
    public String N() {
        f.a().e();
        return f.b().getString(e.t);
    }

    /**
     * Setter for staticVideoUrl; null clears column e.t.
     */
    @Override
    public void u(String value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            final Row row = f.b();
            if (value == null) {
                row.getTable().a(e.t, row.getIndex(), true);
            } else {
                row.getTable().a(e.t, row.getIndex(), value, true);
            }
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().setNull(e.t);
            return;
        }
        f.b().setString(e.t, value);
    }

    /**
     * Reads ifNoneMatch from e.u.
     */
    @Override
    public String O() {
        f.a().e();
        return f.b().getString(e.u);
    }

    /**
     * Setter for ifNoneMatch; null clears column e.u.
     */
    @Override
    public void v(String value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            final Row row = f.b();
            if (value == null) {
                row.getTable().a(e.u, row.getIndex(), true);
            } else {
                row.getTable().a(e.u, row.getIndex(), value, true);
            }
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().setNull(e.u);
            return;
        }
        f.b().setString(e.u, value);
    }

    /**
     * Reads ifModifiedSince from e.v.
     */
    @Override
    public String P() {
        f.a().e();
        return f.b().getString(e.v);
    }

    /**
     * Setter for ifModifiedSince; null clears column e.v.
     */
    @Override
    public void w(String value) {
        if (f.e()) {
            if (!f.c()) {
                return;
            }
            final Row row = f.b();
            if (value == null) {
                row.getTable().a(e.v, row.getIndex(), true);
            } else {
                row.getTable().a(e.v, row.getIndex(), value, true);
            }
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().setNull(e.v);
            return;
        }
        f.b().setString(e.v, value);
    }

    /**
     * Describes the table: 21 properties added in the same order as the indexes in a_2, with link
     * and list columns naming their target tables.
     */
    private static OsObjectSchemaInfo V() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScheduleTimeslot", 21, 0);
        // Only _id has all three flags set; title and visible have just the last one, which lines
        // up with the setters that refuse null or take a primitive, while the other scalars have
        // none.
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("title", RealmFieldType.STRING, false, false, true);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("startAt", RealmFieldType.DATE, false, false, false);
        builder.a("endAt", RealmFieldType.DATE, false, false, false);
        builder.a("visible", RealmFieldType.BOOLEAN, false, false, true);
        // List and link properties give a target table name instead of flags, for example
        // "ConferenceTopic" for conferenceTopics and "Location" for scheduleLocation.
        builder.a("conferenceTopics", RealmFieldType.LIST, "ConferenceTopic");
        builder.a("scheduleLocation", RealmFieldType.OBJECT, "Location");
        builder.a("scheduleTrack", RealmFieldType.OBJECT, "ScheduleTrack");
        builder.a("scheduleTracks", RealmFieldType.LIST, "ScheduleTrack");
        builder.a("calendarEvent", RealmFieldType.OBJECT, "CalendarEvent");
        builder.a("youtubeUrl", RealmFieldType.STRING, false, false, false);
        builder.a("facebookUrl", RealmFieldType.STRING, false, false, false);
        builder.a("vimeoUrl", RealmFieldType.STRING, false, false, false);
        builder.a("livestreamUrl", RealmFieldType.STRING, false, false, false);
        builder.a("timeslotParticipations", RealmFieldType.LIST, "TimeslotParticipation");
        builder.a("appearanceId", RealmFieldType.STRING, false, false, false);
        builder.a("calendarEventFormatId", RealmFieldType.STRING, false, false, false);
        builder.a("staticVideoUrl", RealmFieldType.STRING, false, false, false);
        builder.a("ifNoneMatch", RealmFieldType.STRING, false, false, false);
        builder.a("ifModifiedSince", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema description built once in d.
     */
    public static OsObjectSchemaInfo U() {
        return d;
    }

    /**
     * Builds fresh column indexes for the given schema; each call creates a new a_2.
     */
    public static ej.a_2 a(OsSchemaInfo schemaInfo) {
        return new ej.a_2(schemaInfo);
    }

    // Creates a proxy bound to the given row.
    private static ej a(BaseRealm realm, Row row) {
        // Order matters: the context is filled, the proxy is built and reads it in realm$injectObjectContext, and then
        // f() clears it for the next use on this thread.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Fills the context with the column info Realm holds for Session, false and an empty list,
        // the same shape the update path uses.
        objectContext.a(realm, row, realm.l().c(Session.class), false, Collections.<String>emptyList());
        ej proxy = new ej();
        objectContext.f();
        return proxy;
    }

    /**
     * Copies a Session into realm or returns an existing match. A proxy of the same realm comes
     * back unchanged, a cached copy is reused, and with update set a row holding the same _id is
     * updated; every other case builds a new row through b(...).
     */
    public static Session a(Realm realm, ej.a_2 columnInfo, Session object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().a();
                // A proxy from a realm whose c differs is rejected before any lookup or write.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal g() values mean the object already lives in this realm, so no copy is
                // made.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is checked before any lookup, so an object reached twice in one graph yields
        // the same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Session) cachedRealmObject;
        }

        ej realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.b(Session.class);
            // Finds the row whose _id equals the source's _id; -1 means no such row and leads to a
            // plain copy instead.
            long rowIndex = table.a(columnInfo.b, ((ek) object).v());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The thread-local context must be filled before the proxy is constructed,
                    // because realm$injectObjectContext reads its realm, row and column info from it.
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ej();
                    // The proxy is cached before its fields are written, so a link cycle that
                    // comes back to this object resolves to it instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    // The finally clears the context even when construction fails, so a stale row
                    // is not picked up by the next proxy on this thread.
                    objectContext.f();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // canUpdate is true only when update was requested and a row was found; then the found row
        // is overwritten, otherwise a new one is built.
        return canUpdate ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Session: scalar columns go into an OsObjectBuilder, the
     * row is created, and lists and links are then set through the new proxy's own setters.
     */
    public static Session b(Realm realm, ej.a_2 columnInfo, Session newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Session) cachedRealmObject;
        }

        ek unmanagedSource = (ek) newObject;
        Table table = realm.b(Session.class);
        // The builder receives the table, columnInfo.a and flags; lists and links are not added
        // here because they need row indexes of other objects.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.a(columnInfo.b, unmanagedSource.v());
        builder.a(columnInfo.c, unmanagedSource.w());
        builder.a(columnInfo.d, unmanagedSource.x());
        builder.a(columnInfo.e, unmanagedSource.y());
        builder.a(columnInfo.f, unmanagedSource.z());
        // The primitive visible value is boxed for the builder.
        builder.a(columnInfo.g, Boolean.valueOf(unmanagedSource.A()));
        builder.a(columnInfo.m, unmanagedSource.G());
        builder.a(columnInfo.n, unmanagedSource.H());
        builder.a(columnInfo.o, unmanagedSource.I());
        builder.a(columnInfo.p, unmanagedSource.J());
        builder.a(columnInfo.r, unmanagedSource.L());
        builder.a(columnInfo.s, unmanagedSource.M());
        builder.a(columnInfo.t, unmanagedSource.N());
        builder.a(columnInfo.u, unmanagedSource.O());
        builder.a(columnInfo.v, unmanagedSource.P());
        // builder.b() creates the row from the collected values, and a(realm, row) wraps it in a
        // new proxy.
        ej managedCopy = a(realm, builder.b());
        // Cached before any linked object is copied, so a child that links back to this Session
        // finds the managed copy.
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's list alone; a non-null one replaces its
        // contents.
        RealmList<TopicEntry> conferenceTopicsList = unmanagedSource.B();
        if (conferenceTopicsList != null) {
            RealmList<TopicEntry> conferenceTopics = managedCopy.B();
            // clear() first, so the result holds exactly the source items in source order.
            conferenceTopics.clear();
            for (int i = 0; i < conferenceTopicsList.size(); i++) {
                TopicEntry linkedListItem = conferenceTopicsList.get(i);
                // Items copied earlier in this call are reused from the cache; others are copied
                // or updated with the same update flag and cache.
                TopicEntry cacheItem = (TopicEntry) cache.get(linkedListItem);
                if (cacheItem != null) {
                    conferenceTopics.add(cacheItem);
                } else {
                    conferenceTopics.add(et.copyOrUpdate(realm, (et.ConferenceTopicColumnInfo) realm.l().c(TopicEntry.class), linkedListItem, update, cache, flags));
                }
            }
        }

        Venue scheduleLocationObj = unmanagedSource.C();
        if (scheduleLocationObj == null) {
            // A null source link is written as an explicit clear through the setter.
            managedCopy.b((Venue) null);
        } else {
            // The cache keeps one managed Venue per source Venue even when several Sessions share
            // it.
            Venue cacheScheduleLocation = (Venue) cache.get(scheduleLocationObj);
            if (cacheScheduleLocation != null) {
                managedCopy.b(cacheScheduleLocation);
            } else {
                managedCopy.b(dl.a(realm, (dl.a_2) realm.l().c(Venue.class), scheduleLocationObj, update, cache, flags));
            }
        }

        // The single scheduleTrack link follows the same cached-or-copied rule as
        // scheduleLocation.
        Track scheduleTrackObj = unmanagedSource.D();
        if (scheduleTrackObj == null) {
            managedCopy.b((Track) null);
        } else {
            Track cacheScheduleTrack = (Track) cache.get(scheduleTrackObj);
            if (cacheScheduleTrack != null) {
                managedCopy.b(cacheScheduleTrack);
            } else {
                managedCopy.b(en.a(realm, (en.a_2) realm.l().c(Track.class), scheduleTrackObj, update, cache, flags));
            }
        }

        // Track items may also be reached through scheduleTrack; the shared cache makes both point
        // at the same managed Track.
        RealmList<Track> scheduleTracksList = unmanagedSource.E();
        if (scheduleTracksList != null) {
            RealmList<Track> scheduleTracks = managedCopy.E();
            scheduleTracks.clear();
            for (int i = 0; i < scheduleTracksList.size(); i++) {
                Track linkedListItem = scheduleTracksList.get(i);
                Track cacheItem = (Track) cache.get(linkedListItem);
                if (cacheItem != null) {
                    scheduleTracks.add(cacheItem);
                } else {
                    scheduleTracks.add(en.a(realm, (en.a_2) realm.l().c(Track.class), linkedListItem, update, cache, flags));
                }
            }
        }

        // The calendarEvent link is copied through CalendarEventRealmProxy with the same cache and
        // flags.
        Event calendarEventObj = unmanagedSource.F();
        if (calendarEventObj == null) {
            managedCopy.b((Event) null);
        } else {
            Event cacheCalendarEvent = (Event) cache.get(calendarEventObj);
            if (cacheCalendarEvent != null) {
                managedCopy.b(cacheCalendarEvent);
            } else {
                managedCopy.b(CalendarEventRealmProxy.copyOrUpdate(realm, (CalendarEventRealmProxy.CalendarEventColumnInfo) realm.l().c(Event.class), calendarEventObj, update, cache, flags));
            }
        }

        // timeslotParticipations is rebuilt like the other lists: cleared, then filled with cached
        // or newly copied items.
        RealmList<TimeslotParticipation> timeslotParticipationsList = unmanagedSource.K();
        if (timeslotParticipationsList != null) {
            RealmList<TimeslotParticipation> timeslotParticipations = managedCopy.K();
            timeslotParticipations.clear();
            for (int i = 0; i < timeslotParticipationsList.size(); i++) {
                TimeslotParticipation linkedListItem = timeslotParticipationsList.get(i);
                TimeslotParticipation cacheItem = (TimeslotParticipation) cache.get(linkedListItem);
                if (cacheItem != null) {
                    timeslotParticipations.add(cacheItem);
                } else {
                    timeslotParticipations.add(el.a(realm, (el.a_2) realm.l().c(TimeslotParticipation.class), linkedListItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Inserts a Session by writing native cells and returns its row index. A proxy of this realm
     * returns its own index; a key already present in the table goes to
     * Table.throwDuplicatePrimaryKeyException instead of reusing the row.
     */
    public static long a(Realm realm, Session object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Same-realm proxies already have a row, so their index is returned with no write and
            // no cache entry.
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().g().equals(realm.g())) {
                return proxy.realmGet$proxyState().b().getIndex();
            }
        }
        Table table = realm.b(Session.class);
        long tableNativePtr = table.getNativePtr();
        ej.a_2 columnInfo = (ej.a_2) realm.l().c(Session.class);
        long pkColumnIndex = columnInfo.b;
        ek source = (ek) object;
        String primaryKeyValue = source.v();
        long rowIndex;
        // A null _id skips the search and goes straight to createRowWithPrimaryKey with null as
        // the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // Cached before links are followed, so a linked object leading back to this Session
        // resolves to this row index.
        cache.put(object, rowIndex);
        String title = source.w();
        // Null values are skipped here, so the new row keeps whatever its cells start with rather
        // than getting an explicit null.
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, title, false);
        }
        String description = source.x();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, description, false);
        }
        Date startAt = source.y();
        if (startAt != null) {
            // Dates are stored as getTime() milliseconds; for example a Date of 1000 ms after the
            // epoch writes 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, startAt.getTime(), false);
        }
        Date endAt = source.z();
        if (endAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, endAt.getTime(), false);
        }
        // visible is written unconditionally since a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, source.A(), false);
        RealmList<TopicEntry> conferenceTopicsList = source.B();
        if (conferenceTopicsList != null) {
            // A fresh OsList over the new row's list column; entries are appended without clearing
            // because the row was just created.
            OsList conferenceTopicsOsList = new OsList(table.i(rowIndex), columnInfo.h);
            for (TopicEntry conferenceTopicsItem : conferenceTopicsList) {
                Long cacheItemIndex = cache.get(conferenceTopicsItem);
                if (cacheItemIndex == null) {
                    // Uncached items are inserted through et.insert, which returns the index to
                    // append.
                    cacheItemIndex = et.insert(realm, conferenceTopicsItem, cache);
                }
                conferenceTopicsOsList.b(cacheItemIndex.longValue());
            }
        }
        Venue scheduleLocationObj = source.C();
        if (scheduleLocationObj != null) {
            Long cacheScheduleLocation = cache.get(scheduleLocationObj);
            if (cacheScheduleLocation == null) {
                // An uncached Venue is inserted through dl.a and its returned index is linked.
                cacheScheduleLocation = dl.a(realm, scheduleLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheScheduleLocation, false);
        }
        Track scheduleTrackObj = source.D();
        if (scheduleTrackObj != null) {
            Long cacheScheduleTrack = cache.get(scheduleTrackObj);
            if (cacheScheduleTrack == null) {
                cacheScheduleTrack = en.a(realm, scheduleTrackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheScheduleTrack, false);
        }
        RealmList<Track> scheduleTracksList = source.E();
        if (scheduleTracksList != null) {
            OsList scheduleTracksOsList = new OsList(table.i(rowIndex), columnInfo.k);
            for (Track scheduleTracksItem : scheduleTracksList) {
                Long cacheItemIndex = cache.get(scheduleTracksItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = en.a(realm, scheduleTracksItem, cache);
                }
                scheduleTracksOsList.b(cacheItemIndex.longValue());
            }
        }
        Event calendarEventObj = source.F();
        if (calendarEventObj != null) {
            Long cacheCalendarEvent = cache.get(calendarEventObj);
            if (cacheCalendarEvent == null) {
                cacheCalendarEvent = CalendarEventRealmProxy.insert(realm, calendarEventObj, cache);
            }
            // Links the calendarEvent cell to the inserted or cached Event row.
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheCalendarEvent, false);
        }
        String youtubeUrl = source.G();
        if (youtubeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, youtubeUrl, false);
        }
        String facebookUrl = source.H();
        if (facebookUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, facebookUrl, false);
        }
        String vimeoUrl = source.I();
        if (vimeoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, vimeoUrl, false);
        }
        String livestreamUrl = source.J();
        if (livestreamUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, livestreamUrl, false);
        }
        RealmList<TimeslotParticipation> timeslotParticipationsList = source.K();
        if (timeslotParticipationsList != null) {
            OsList timeslotParticipationsOsList = new OsList(table.i(rowIndex), columnInfo.q);
            for (TimeslotParticipation timeslotParticipationsItem : timeslotParticipationsList) {
                Long cacheItemIndex = cache.get(timeslotParticipationsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = el.a(realm, timeslotParticipationsItem, cache);
                }
                timeslotParticipationsOsList.b(cacheItemIndex.longValue());
            }
        }
        String appearanceId = source.L();
        if (appearanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, appearanceId, false);
        }
        String calendarEventFormatId = source.M();
        if (calendarEventFormatId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, calendarEventFormatId, false);
        }
        String staticVideoUrl = source.N();
        if (staticVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, staticVideoUrl, false);
        }
        String ifNoneMatch = source.O();
        if (ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, ifNoneMatch, false);
        }
        String ifModifiedSince = source.P();
        if (ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, ifModifiedSince, false);
        }
        // The returned index is also in the cache under object.
        return rowIndex;
    }

    /**
     * Inserts or overwrites the row for a Session's _id using native writes. Unlike insert, an
     * existing row is reused, null values are written as nulls, empty links are nullified, and
     * lists are replaced.
     */
    public static long b(Realm realm, Session object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().g().equals(realm.g())) {
                return proxy.realmGet$proxyState().b().getIndex();
            }
        }
        Table table = realm.b(Session.class);
        long tableNativePtr = table.getNativePtr();
        ej.a_2 columnInfo = (ej.a_2) realm.l().c(Session.class);
        long pkColumnIndex = columnInfo.b;
        ek source = (ek) object;
        String primaryKeyValue = source.v();
        long rowIndex;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        // No duplicate check: a found row is simply written over.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before lists and links are resolved, for the same cycle reason as in insert.
        cache.put(object, rowIndex);
        String title = source.w();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, title, false);
        } else {
            // Nulls are written explicitly here so an overwritten row drops old values.
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String description = source.x();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        Date startAt = source.y();
        if (startAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, startAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Date endAt = source.z();
        if (endAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, endAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, source.A(), false);
        // Lists are synced against the stored list: equal sizes overwrite by index, otherwise the
        // list is cleared and refilled, and a null source ends with an empty list.
        OsList conferenceTopicsOsList = new OsList(table.i(rowIndex), columnInfo.h);
        RealmList<TopicEntry> conferenceTopicsList = source.B();
        if (conferenceTopicsList != null && conferenceTopicsList.size() == conferenceTopicsOsList.c()) {
            int objectCount = conferenceTopicsList.size();
            for (int i = 0; i < objectCount; i++) {
                TopicEntry conferenceTopicsItem = conferenceTopicsList.get(i);
                Long cacheItemIndex = cache.get(conferenceTopicsItem);
                if (cacheItemIndex == null) {
                    // Uncached items go through et.insertOrUpdate so linked rows are updated by
                    // key too.
                    cacheItemIndex = et.insertOrUpdate(realm, conferenceTopicsItem, cache);
                }
                conferenceTopicsOsList.b(i, cacheItemIndex.longValue());
            }
        } else {
            conferenceTopicsOsList.b();
            if (conferenceTopicsList != null) {
                for (TopicEntry conferenceTopicsItem : conferenceTopicsList) {
                    Long cacheItemIndex = cache.get(conferenceTopicsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = et.insertOrUpdate(realm, conferenceTopicsItem, cache);
                    }
                    conferenceTopicsOsList.b(cacheItemIndex.longValue());
                }
            }
        }
        Venue scheduleLocationObj = source.C();
        if (scheduleLocationObj != null) {
            Long cacheScheduleLocation = cache.get(scheduleLocationObj);
            if (cacheScheduleLocation == null) {
                cacheScheduleLocation = dl.b(realm, scheduleLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheScheduleLocation, false);
        } else {
            // A null source link clears the stored link instead of leaving the old one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }
        Track scheduleTrackObj = source.D();
        if (scheduleTrackObj != null) {
            Long cacheScheduleTrack = cache.get(scheduleTrackObj);
            if (cacheScheduleTrack == null) {
                cacheScheduleTrack = en.b(realm, scheduleTrackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheScheduleTrack, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        // scheduleTracks uses the same size-match rule with en.b for uncached Tracks.
        OsList scheduleTracksOsList = new OsList(table.i(rowIndex), columnInfo.k);
        RealmList<Track> scheduleTracksList = source.E();
        if (scheduleTracksList != null && scheduleTracksList.size() == scheduleTracksOsList.c()) {
            int objectCount = scheduleTracksList.size();
            for (int i = 0; i < objectCount; i++) {
                Track scheduleTracksItem = scheduleTracksList.get(i);
                Long cacheItemIndex = cache.get(scheduleTracksItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = en.b(realm, scheduleTracksItem, cache);
                }
                scheduleTracksOsList.b(i, cacheItemIndex.longValue());
            }
        } else {
            scheduleTracksOsList.b();
            if (scheduleTracksList != null) {
                for (Track scheduleTracksItem : scheduleTracksList) {
                    Long cacheItemIndex = cache.get(scheduleTracksItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = en.b(realm, scheduleTracksItem, cache);
                    }
                    scheduleTracksOsList.b(cacheItemIndex.longValue());
                }
            }
        }
        Event calendarEventObj = source.F();
        if (calendarEventObj != null) {
            Long cacheCalendarEvent = cache.get(calendarEventObj);
            if (cacheCalendarEvent == null) {
                cacheCalendarEvent = CalendarEventRealmProxy.insertOrUpdate(realm, calendarEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheCalendarEvent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        String youtubeUrl = source.G();
        if (youtubeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, youtubeUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String facebookUrl = source.H();
        if (facebookUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, facebookUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String vimeoUrl = source.I();
        if (vimeoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, vimeoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String livestreamUrl = source.J();
        if (livestreamUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, livestreamUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        // timeslotParticipations follows the same rule with el.b for uncached items.
        OsList timeslotParticipationsOsList = new OsList(table.i(rowIndex), columnInfo.q);
        RealmList<TimeslotParticipation> timeslotParticipationsList = source.K();
        if (timeslotParticipationsList != null && timeslotParticipationsList.size() == timeslotParticipationsOsList.c()) {
            int objectCount = timeslotParticipationsList.size();
            for (int i = 0; i < objectCount; i++) {
                TimeslotParticipation timeslotParticipationsItem = timeslotParticipationsList.get(i);
                Long cacheItemIndex = cache.get(timeslotParticipationsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = el.b(realm, timeslotParticipationsItem, cache);
                }
                timeslotParticipationsOsList.b(i, cacheItemIndex.longValue());
            }
        } else {
            timeslotParticipationsOsList.b();
            if (timeslotParticipationsList != null) {
                for (TimeslotParticipation timeslotParticipationsItem : timeslotParticipationsList) {
                    Long cacheItemIndex = cache.get(timeslotParticipationsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = el.b(realm, timeslotParticipationsItem, cache);
                    }
                    timeslotParticipationsOsList.b(cacheItemIndex.longValue());
                }
            }
        }
        String appearanceId = source.L();
        if (appearanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, appearanceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String calendarEventFormatId = source.M();
        if (calendarEventFormatId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, calendarEventFormatId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String staticVideoUrl = source.N();
        if (staticVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, staticVideoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String ifNoneMatch = source.O();
        if (ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, ifNoneMatch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String ifModifiedSince = source.P();
        if (ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, ifModifiedSince, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        // Returns the row that now holds this Session, whether found or created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: for each object from the iterator it finds or creates the row
     * by _id and overwrites every column, recording each object's row index in cache.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are looked up once and reused for every object.
        Table table = realm.b(Session.class);
        long tableNativePtr = table.getNativePtr();
        ej.a_2 columnInfo = (ej.a_2) realm.l().c(Session.class);
        long pkColumnIndex = columnInfo.b;
        while (objects.hasNext()) {
            Session object = (Session) objects.next();
            // Objects already in the cache, for example written earlier as a link target, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().g().equals(realm.g())) {
                    // Same-realm proxies are only recorded with their existing index, so later
                    // links to them resolve.
                    cache.put(object, proxy.realmGet$proxyState().b().getIndex());
                    continue;
                }
            }
            ek source = (ek) object;
            String primaryKeyValue = source.v();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                // Missing keys create a row; found keys are reused, with no duplicate error as in
                // insert.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before lists and links, so a later object in the iterator that links here
            // finds this row.
            cache.put(object, rowIndex);
            String title = source.w();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String description = source.x();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            Date startAt = source.y();
            if (startAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, startAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            Date endAt = source.z();
            if (endAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, endAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, source.A(), false);
            // Each list is compared in size with the stored one: overwrite by index when equal,
            // else clear and append.
            OsList conferenceTopicsOsList = new OsList(table.i(rowIndex), columnInfo.h);
            RealmList<TopicEntry> conferenceTopicsList = source.B();
            if (conferenceTopicsList != null && conferenceTopicsList.size() == conferenceTopicsOsList.c()) {
                int objectCount = conferenceTopicsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TopicEntry conferenceTopicsItem = conferenceTopicsList.get(i);
                    Long cacheItemIndex = cache.get(conferenceTopicsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = et.insertOrUpdate(realm, conferenceTopicsItem, cache);
                    }
                    conferenceTopicsOsList.b(i, cacheItemIndex.longValue());
                }
            } else {
                conferenceTopicsOsList.b();
                if (conferenceTopicsList != null) {
                    for (TopicEntry conferenceTopicsItem : conferenceTopicsList) {
                        Long cacheItemIndex = cache.get(conferenceTopicsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = et.insertOrUpdate(realm, conferenceTopicsItem, cache);
                        }
                        conferenceTopicsOsList.b(cacheItemIndex.longValue());
                    }
                }
            }
            Venue scheduleLocationObj = source.C();
            if (scheduleLocationObj != null) {
                Long cacheScheduleLocation = cache.get(scheduleLocationObj);
                if (cacheScheduleLocation == null) {
                    cacheScheduleLocation = dl.b(realm, scheduleLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheScheduleLocation, false);
            } else {
                // A null link is nullified so a reused row loses its previous target.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
            }
            Track scheduleTrackObj = source.D();
            if (scheduleTrackObj != null) {
                Long cacheScheduleTrack = cache.get(scheduleTrackObj);
                if (cacheScheduleTrack == null) {
                    cacheScheduleTrack = en.b(realm, scheduleTrackObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheScheduleTrack, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }
            OsList scheduleTracksOsList = new OsList(table.i(rowIndex), columnInfo.k);
            RealmList<Track> scheduleTracksList = source.E();
            if (scheduleTracksList != null && scheduleTracksList.size() == scheduleTracksOsList.c()) {
                int objectCount = scheduleTracksList.size();
                for (int i = 0; i < objectCount; i++) {
                    Track scheduleTracksItem = scheduleTracksList.get(i);
                    Long cacheItemIndex = cache.get(scheduleTracksItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = en.b(realm, scheduleTracksItem, cache);
                    }
                    scheduleTracksOsList.b(i, cacheItemIndex.longValue());
                }
            } else {
                scheduleTracksOsList.b();
                if (scheduleTracksList != null) {
                    for (Track scheduleTracksItem : scheduleTracksList) {
                        Long cacheItemIndex = cache.get(scheduleTracksItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = en.b(realm, scheduleTracksItem, cache);
                        }
                        scheduleTracksOsList.b(cacheItemIndex.longValue());
                    }
                }
            }
            Event calendarEventObj = source.F();
            if (calendarEventObj != null) {
                Long cacheCalendarEvent = cache.get(calendarEventObj);
                if (cacheCalendarEvent == null) {
                    cacheCalendarEvent = CalendarEventRealmProxy.insertOrUpdate(realm, calendarEventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheCalendarEvent, false);
            } else {
                // calendarEvent is cleared when the source has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
            }
            String youtubeUrl = source.G();
            if (youtubeUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, youtubeUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String facebookUrl = source.H();
            if (facebookUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, facebookUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String vimeoUrl = source.I();
            if (vimeoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, vimeoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String livestreamUrl = source.J();
            if (livestreamUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, livestreamUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            // Same list sync for timeslotParticipations within the loop.
            OsList timeslotParticipationsOsList = new OsList(table.i(rowIndex), columnInfo.q);
            RealmList<TimeslotParticipation> timeslotParticipationsList = source.K();
            if (timeslotParticipationsList != null && timeslotParticipationsList.size() == timeslotParticipationsOsList.c()) {
                int objectCount = timeslotParticipationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TimeslotParticipation timeslotParticipationsItem = timeslotParticipationsList.get(i);
                    Long cacheItemIndex = cache.get(timeslotParticipationsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = el.b(realm, timeslotParticipationsItem, cache);
                    }
                    timeslotParticipationsOsList.b(i, cacheItemIndex.longValue());
                }
            } else {
                timeslotParticipationsOsList.b();
                if (timeslotParticipationsList != null) {
                    for (TimeslotParticipation timeslotParticipationsItem : timeslotParticipationsList) {
                        Long cacheItemIndex = cache.get(timeslotParticipationsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = el.b(realm, timeslotParticipationsItem, cache);
                        }
                        timeslotParticipationsOsList.b(cacheItemIndex.longValue());
                    }
                }
            }
            String appearanceId = source.L();
            if (appearanceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, appearanceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            String calendarEventFormatId = source.M();
            if (calendarEventFormatId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, calendarEventFormatId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }
            String staticVideoUrl = source.N();
            if (staticVideoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, staticVideoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            String ifNoneMatch = source.O();
            if (ifNoneMatch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, ifNoneMatch, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            String ifModifiedSince = source.P();
            if (ifModifiedSince != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, ifModifiedSince, false);
            } else {
                // Last column of one object; the loop then moves to the next object.
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged Session copy of realmObject, following links and lists until maxDepth. A
     * call with currentDepth above maxDepth or a null object returns null, and cache records each
     * copy with the shallowest depth it was filled at.
     */
    public static Session a(Session realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Session unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Session();
            // The cache entry is added before any field is copied, so a cycle back to this object
            // returns the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at depth 2 and seen again at depth 3 returns the
                // cached copy, since going deeper cannot reach more.
                return (Session) cachedObject.object;
            }
            // Seen again at a shallower depth, such as 1 after 2: the same copy is refilled and
            // minDepth lowered so links reach further.
            unmanagedObject = (Session) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ek unmanagedCopy = (ek) unmanagedObject;
        ek realmSource = (ek) realmObject;
        // Scalars are set through the copy's own setters; the primary-key setter is called here
        // too.
        unmanagedCopy.l(realmSource.v());
        unmanagedCopy.m(realmSource.w());
        unmanagedCopy.n(realmSource.x());
        unmanagedCopy.c(realmSource.y());
        unmanagedCopy.d(realmSource.z());
        unmanagedCopy.b(realmSource.A());

        // Links and list items are copied one level deeper; with maxDepth 0 the top object keeps
        // scalars while its lists become null.
        int nextDepth = currentDepth + 1;

        // Deep copy of conferenceTopics
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty, so an absent list and
            // an empty one differ in the copy.
            unmanagedCopy.a((RealmList<TopicEntry>) null);
        } else {
            RealmList<TopicEntry> managedConferenceTopicsList = realmSource.B();
            RealmList<TopicEntry> unmanagedConferenceTopicsList = new RealmList<TopicEntry>();
            // The new list is attached before it is filled, so the loop adds straight into the
            // copy.
            unmanagedCopy.a(unmanagedConferenceTopicsList);
            int size = managedConferenceTopicsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedConferenceTopicsList.add(et.createDetachedCopy(managedConferenceTopicsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // Deep copy of scheduleLocation
        unmanagedCopy.b(dl.a(realmSource.C(), nextDepth, maxDepth, cache));

        // Deep copy of scheduleTrack
        unmanagedCopy.b(en.a(realmSource.D(), nextDepth, maxDepth, cache));

        // Deep copy of scheduleTracks
        if (currentDepth == maxDepth) {
            // Same depth rule for scheduleTracks: null at the limit, otherwise each Track copied
            // at nextDepth.
            unmanagedCopy.b((RealmList<Track>) null);
        } else {
            RealmList<Track> managedScheduleTracksList = realmSource.E();
            RealmList<Track> unmanagedScheduleTracksList = new RealmList<Track>();
            unmanagedCopy.b(unmanagedScheduleTracksList);
            int size = managedScheduleTracksList.size();
            for (int i = 0; i < size; i++) {
                unmanagedScheduleTracksList.add(en.a(managedScheduleTracksList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // Deep copy of calendarEvent
        unmanagedCopy.b(CalendarEventRealmProxy.createDetachedCopy(realmSource.F(), nextDepth, maxDepth, cache));
        // The URL strings are plain values and are copied at every depth.
        unmanagedCopy.o(realmSource.G());
        unmanagedCopy.p(realmSource.H());
        unmanagedCopy.q(realmSource.I());
        unmanagedCopy.r(realmSource.J());

        // Deep copy of timeslotParticipations
        if (currentDepth == maxDepth) {
            // timeslotParticipations is null at the limit, otherwise copied item by item at
            // nextDepth.
            unmanagedCopy.c((RealmList<TimeslotParticipation>) null);
        } else {
            RealmList<TimeslotParticipation> managedTimeslotParticipationsList = realmSource.K();
            RealmList<TimeslotParticipation> unmanagedTimeslotParticipationsList = new RealmList<TimeslotParticipation>();
            unmanagedCopy.c(unmanagedTimeslotParticipationsList);
            int size = managedTimeslotParticipationsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedTimeslotParticipationsList.add(el.a(managedTimeslotParticipationsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        unmanagedCopy.s(realmSource.L());
        unmanagedCopy.t(realmSource.M());
        unmanagedCopy.u(realmSource.N());
        unmanagedCopy.v(realmSource.O());
        unmanagedCopy.w(realmSource.P());
        // Returns the same object stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites realmObject's row with every value from newObject through an OsObjectBuilder,
     * copying or updating linked objects with update set to true, and returns realmObject.
     */
    static Session a(Realm realm, ej.a_2 columnInfo, Session realmObject, Session newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ek realmObjectTarget = (ek) realmObject;
        ek realmObjectSource = (ek) newObject;
        Table table = realm.b(Session.class);
        // Unlike the new-row copy, lists and links go into the builder as well, so all columns are
        // written in one builder.a() call.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.a(columnInfo.b, realmObjectSource.v());
        builder.a(columnInfo.c, realmObjectSource.w());
        builder.a(columnInfo.d, realmObjectSource.x());
        builder.a(columnInfo.e, realmObjectSource.y());
        builder.a(columnInfo.f, realmObjectSource.z());
        builder.a(columnInfo.g, Boolean.valueOf(realmObjectSource.A()));

        RealmList<TopicEntry> conferenceTopicsList = realmObjectSource.B();
        if (conferenceTopicsList != null) {
            RealmList<TopicEntry> conferenceTopicsManagedCopy = new RealmList<TopicEntry>();
            for (int i = 0; i < conferenceTopicsList.size(); i++) {
                TopicEntry conferenceTopicsItem = conferenceTopicsList.get(i);
                TopicEntry cacheConferenceTopics = (TopicEntry) cache.get(conferenceTopicsItem);
                if (cacheConferenceTopics != null) {
                    conferenceTopicsManagedCopy.add(cacheConferenceTopics);
                } else {
                    // Uncached items are copied with update true, so linked rows with known keys
                    // are updated rather than duplicated.
                    conferenceTopicsManagedCopy.add(et.copyOrUpdate(realm, (et.ConferenceTopicColumnInfo) realm.l().c(TopicEntry.class), conferenceTopicsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.h, conferenceTopicsManagedCopy);
        } else {
            // A null source list becomes an empty list, clearing the stored one.
            builder.a(columnInfo.h, new RealmList<TopicEntry>());
        }

        Venue scheduleLocationObj = realmObjectSource.C();
        if (scheduleLocationObj == null) {
            // The single-argument form is used for a null link, clearing that column.
            builder.a(columnInfo.i);
        } else {
            Venue cacheScheduleLocation = (Venue) cache.get(scheduleLocationObj);
            if (cacheScheduleLocation != null) {
                builder.a(columnInfo.i, cacheScheduleLocation);
            } else {
                builder.a(columnInfo.i, dl.a(realm, (dl.a_2) realm.l().c(Venue.class), scheduleLocationObj, true, cache, flags));
            }
        }

        Track scheduleTrackObj = realmObjectSource.D();
        if (scheduleTrackObj == null) {
            builder.a(columnInfo.j);
        } else {
            Track cacheScheduleTrack = (Track) cache.get(scheduleTrackObj);
            if (cacheScheduleTrack != null) {
                builder.a(columnInfo.j, cacheScheduleTrack);
            } else {
                // Uncached Tracks go through en.a with update true and the shared cache.
                builder.a(columnInfo.j, en.a(realm, (en.a_2) realm.l().c(Track.class), scheduleTrackObj, true, cache, flags));
            }
        }

        RealmList<Track> scheduleTracksList = realmObjectSource.E();
        if (scheduleTracksList != null) {
            RealmList<Track> scheduleTracksManagedCopy = new RealmList<Track>();
            for (int i = 0; i < scheduleTracksList.size(); i++) {
                Track scheduleTracksItem = scheduleTracksList.get(i);
                Track cacheScheduleTracks = (Track) cache.get(scheduleTracksItem);
                if (cacheScheduleTracks != null) {
                    scheduleTracksManagedCopy.add(cacheScheduleTracks);
                } else {
                    scheduleTracksManagedCopy.add(en.a(realm, (en.a_2) realm.l().c(Track.class), scheduleTracksItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.k, scheduleTracksManagedCopy);
        } else {
            builder.a(columnInfo.k, new RealmList<Track>());
        }

        Event calendarEventObj = realmObjectSource.F();
        if (calendarEventObj == null) {
            builder.a(columnInfo.l);
        } else {
            Event cacheCalendarEvent = (Event) cache.get(calendarEventObj);
            if (cacheCalendarEvent != null) {
                builder.a(columnInfo.l, cacheCalendarEvent);
            } else {
                // calendarEvent is resolved through CalendarEventRealmProxy with update true.
                builder.a(columnInfo.l, CalendarEventRealmProxy.copyOrUpdate(realm, (CalendarEventRealmProxy.CalendarEventColumnInfo) realm.l().c(Event.class), calendarEventObj, true, cache, flags));
            }
        }
        builder.a(columnInfo.m, realmObjectSource.G());
        builder.a(columnInfo.n, realmObjectSource.H());
        builder.a(columnInfo.o, realmObjectSource.I());
        builder.a(columnInfo.p, realmObjectSource.J());

        RealmList<TimeslotParticipation> timeslotParticipationsList = realmObjectSource.K();
        if (timeslotParticipationsList != null) {
            RealmList<TimeslotParticipation> timeslotParticipationsManagedCopy = new RealmList<TimeslotParticipation>();
            for (int i = 0; i < timeslotParticipationsList.size(); i++) {
                TimeslotParticipation timeslotParticipationsItem = timeslotParticipationsList.get(i);
                TimeslotParticipation cacheTimeslotParticipations = (TimeslotParticipation) cache.get(timeslotParticipationsItem);
                if (cacheTimeslotParticipations != null) {
                    timeslotParticipationsManagedCopy.add(cacheTimeslotParticipations);
                } else {
                    timeslotParticipationsManagedCopy.add(el.a(realm, (el.a_2) realm.l().c(TimeslotParticipation.class), timeslotParticipationsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.q, timeslotParticipationsManagedCopy);
        } else {
            // As with the other lists, null is stored as empty.
            builder.a(columnInfo.q, new RealmList<TimeslotParticipation>());
        }
        builder.a(columnInfo.r, realmObjectSource.L());
        builder.a(columnInfo.s, realmObjectSource.M());
        builder.a(columnInfo.t, realmObjectSource.N());
        builder.a(columnInfo.u, realmObjectSource.O());
        builder.a(columnInfo.v, realmObjectSource.P());

        // Called after every column has been added; nothing is written through the builder before
        // this line.
        builder.a();
        // Returns the proxy passed in, not a new one.
        return realmObject;
    }

    /**
     * Renders every field as {name:value} inside "ScheduleTimeslot = proxy[...]", for example
     * {visible:true}; an invalid object gives "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ScheduleTimeslot = proxy[");
        stringBuilder.append("{").append("_id").append(":");
        // _id and title are appended directly since they are not null-checked.
        stringBuilder.append(v());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("title").append(":");
        stringBuilder.append(w());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("description").append(":");
        stringBuilder.append(x() != null ? x() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("startAt").append(":");
        stringBuilder.append(y() != null ? (Object) y() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("endAt").append(":");
        stringBuilder.append(z() != null ? (Object) z() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("visible").append(":");
        stringBuilder.append(A());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("conferenceTopics").append(":");
        // Lists show only their size, for example "RealmList<ConferenceTopic>[2]" for two entries.
        stringBuilder.append("RealmList<ConferenceTopic>[").append(B().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("scheduleLocation").append(":");
        // Links show only the target type name, or "null", never the linked object's fields.
        stringBuilder.append(C() != null ? "Location" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("scheduleTrack").append(":");
        stringBuilder.append(D() != null ? "ScheduleTrack" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("scheduleTracks").append(":");
        stringBuilder.append("RealmList<ScheduleTrack>[").append(E().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("calendarEvent").append(":");
        stringBuilder.append(F() != null ? "CalendarEvent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("youtubeUrl").append(":");
        stringBuilder.append(G() != null ? G() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("facebookUrl").append(":");
        stringBuilder.append(H() != null ? H() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("vimeoUrl").append(":");
        stringBuilder.append(I() != null ? I() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("livestreamUrl").append(":");
        stringBuilder.append(J() != null ? J() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("timeslotParticipations").append(":");
        stringBuilder.append("RealmList<TimeslotParticipation>[").append(K().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("appearanceId").append(":");
        stringBuilder.append(L() != null ? L() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("calendarEventFormatId").append(":");
        stringBuilder.append(M() != null ? M() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("staticVideoUrl").append(":");
        stringBuilder.append(N() != null ? N() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("ifNoneMatch").append(":");
        stringBuilder.append(O() != null ? O() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("ifModifiedSince").append(":");
        stringBuilder.append(P() != null ? P() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes f; it is null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return f;
    }

    /**
     * Hashes the realm's g() string, the table's g() string and the row index, the same three
     * values equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = f.a().g();
        String tableName = f.b().getTable().g();
        long rowIndex = f.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for index 5
        // the high half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and agree on the realm's g() string, the
     * table's g() string and the row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain Session never equals this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ej aScheduleTimeslot = (ej) o;

        String path = f.a().g();
        String otherPath = aScheduleTimeslot.f.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = f.b().getTable().g();
        String otherTableName = aScheduleTimeslot.f.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After realm and table match, equality rests on the row index alone.
        return f.b().getIndex() == aScheduleTimeslot.f.b().getIndex();
    }

}
