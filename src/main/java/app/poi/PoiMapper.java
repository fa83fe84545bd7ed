/*
 * Static conversions from data models into UI models. toMessage shows a message's timestamp as a
 * time when it is today and as a date otherwise, and toPoiSearch copies barcode fields one-to-one
 * into a Transaction2. toPoiItem does most of the work: it joins the address, formats the
 * distance, builds an open/closed status text and per-day opening-hour rows against Berlin local
 * time, picks the first phone contact and collects service names. Berlin time comes from the
 * shared lazy berlinZone. The PoiFormatter's weekday and full date formatters must be loaded
 * before a status change on another day is formatted, or an IllegalStateException is thrown.
 */
package app.poi;

import app.camera.wrapper.StringBuilderUtils;
import app.localize.LocalizationManager;

import kotlin.Pair;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import barcode.LoyaltyBarcode;

import transactions.Transaction2;

import messages.MessageItem;

import formatting.PoiFormatter;

import formatting.StatusText;

import status.OpeningStatus;

import de.renralia.data.api.model.poi.Address;
import de.renralia.data.api.model.poi.Contact;
import de.renralia.data.api.model.poi.CurrentOpenStatus;
import de.renralia.data.api.model.poi.OpeningHours;
import de.renralia.data.api.model.poi.Poi;
import de.renralia.data.api.model.poi.PoiAvailableService;
import de.renralia.data.api.model.poi.PoiPrice;
import de.renralia.ui.messages.model.Message;
import de.renralia.ui.poi.model.PoiItem;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class PoiMapper {

    /**
     * Lookup from integer identifiers to service key strings; MapsKt.mapOf keeps the listed order
     * when the map is iterated.
     */
    public static final Map<Integer, String> serviceIcons = MapsKt.mapOf(
            new Pair[]{new Pair(2131362170, "dhl"), new Pair(2131362165, "ad_blue"), new Pair(2131362172, "e_charging_station"), new Pair(2131362166, "atm"), new Pair(2131362169, "delivery_service"), new Pair(2131362173, "hydrogen"), new Pair(2131362167, "bistro"), new Pair(2131362168, "car_wash"), new Pair(2131362171, "digital_carwash"), new Pair(2131362178, "sb_vacuum_cleaner"), new Pair(2131362177, "sb_high_cleaner"), new Pair(2131362179, "sb_washing_boxes"), new Pair(2131362180, "transporter_wash"), new Pair(2131362175, "lpg"), new Pair(2131362174, "lkw_diesel"), new Pair(2131362164, "CNG")});

    /**
     * Created on the first getValue through ValueSupplier.BERLIN_ZONE, which yields the
     * Europe/Berlin ZoneId; later calls reuse that instance, and every Berlin-time check in
     * toPoiItem reads it.
     */
    public static final Lazy berlinZone = LazyKt.lazy(ValueSupplier.BERLIN_ZONE);

    /**
     * z decides whether the subtitle is carried over; when z is false the Message gets null there.
     * The date check uses LocalDate.now() in the system default zone, not Berlin. A message dated
     * today at 14:05 shows only the time from formatTime, and one dated yesterday shows the
     * dateFormatter output.
     */
    public static final Message toMessage(MessageItem messageData, PoiFormatter poiFormatter, boolean z) {
        String str = z ? messageData.subtitle : null;
        String formatTime;
        if (LocalDate.now().isEqual(messageData.dateTime.toLocalDate())) {
            formatTime = poiFormatter.formatTime(messageData.dateTime.toLocalTime());
        } else {
            LocalDate localDate = messageData.dateTime.toLocalDate();
            formatTime = poiFormatter.dateFormatter.format(localDate);
        }
        String str2 = messageData.id;
        String str3 = messageData.title;
        String str4 = messageData.body;
        boolean z2 = messageData.archived;
        boolean z3 = messageData.pinned;
        boolean z4 = messageData.unread;
        return new Message(str2, str3, str4, str, formatTime, z2, z3, z4);
    }

    /**
     * Missing address, distance, open status, contacts or services in the Poi each become null in
     * the PoiItem. Opening hours become null only when the Poi has none at all.
     */
    public static final PoiItem toPoiItem(
            Poi poi,
            LocalizationManager localizationManager,
            PoiFormatter poiFormatter) {
        String joinAddressComponents;
        int id = poi.getId();
        String chainInfo = poi.getChainInfo();
        String name = poi.getName();
        Address address = poi.getAddress();
        if (address != null) {
            joinAddressComponents = StringBuilderUtils.join(address.getStreet(), ", ", address.getCity());
        } else {
            joinAddressComponents = null;
        }
        double latitude = poi.getLocation().getLatitude();
        double longitude = poi.getLocation().getLongitude();
        Number distance = poi.getDistance();
        // Distance is truncated to a whole number by intValue, divided by 1000 and passed to
        // distanceFormat, and then " km" is appended. For example, 1530.8 becomes 1530 and then
        // 1.53 before formatting. A missing distance leaves the text null.
        String join = distance != null ? StringBuilderUtils.append(poiFormatter.distanceFormat.format(((double) distance.intValue()) / 1000.0d), " km") : null;
        CurrentOpenStatus currentOpenStatus = poi.getCurrentOpenStatus();
        // Kept as a nullable Boolean, so a missing status stays distinct from a closed one.
        Boolean open = currentOpenStatus != null ? currentOpenStatus.getOpen() : null;
        CurrentOpenStatus currentOpenStatus2 = poi.getCurrentOpenStatus();
        String str = null;
        // The status text stays null without a current status. With no next change it is the plain
        // open or closed string. Otherwise the next change, converted to Berlin time, is shown as
        // a time if it falls on today's Berlin date, as weekday plus time if it comes before the
        // end of the sixth day after today, and as a full date beyond that.
        if (currentOpenStatus2 != null) {
            boolean open2 = currentOpenStatus2.getOpen();
            String nextStatusChange = currentOpenStatus2.getNextStatusChange();
            LocalDateTime localDateTime2;
            if (nextStatusChange != null) {
                // The offset in the string is honoured and the same instant is converted to
                // Berlin time.
                localDateTime2 = OffsetDateTime.parse(nextStatusChange).atZoneSameInstant((ZoneId) berlinZone.getValue()).toLocalDateTime();
            } else {
                localDateTime2 = null;
            }
            if (localDateTime2 == null) {
                str = open2 ? localizationManager.getString(2132017312) : localizationManager.getString(2132017307);
            } else {
                LocalDateTime now = LocalDateTime.now((ZoneId) berlinZone.getValue());
                // Same-day is tested by both year and day-of-year, so 1 January never matches 1
                // January of another year.
                if (now.getYear() == localDateTime2.getYear() && now.getDayOfYear() == localDateTime2.getDayOfYear()) {
                    String formatTime = poiFormatter.formatTime(localDateTime2.toLocalTime());
                    str = open2 ? StatusText.formatStatus(localizationManager, 2132017314, formatTime) : StatusText.formatStatus(localizationManager, 2132017309, formatTime);
                } else if (localDateTime2.isBefore(LocalDateTime.of(LocalDate.now((ZoneId) berlinZone.getValue()), LocalTime.MAX).plusDays(6L))) {
                    // The cutoff is today's date at LocalTime.MAX plus six days. If today is
                    // Monday, a change at Sunday 08:00 gets weekday and time, while one at the
                    // following Monday 00:00 falls through to the full date.
                    DateTimeFormatter dateTimeFormatter = poiFormatter.weekdayFormatter;
                    // The weekday and full date formatters stay null until localization is loaded,
                    // so the code stops here instead of formatting.
                    if (dateTimeFormatter == null) {
                        throw new IllegalStateException("Load localization first".toString());
                    }
                    String join2 = StringBuilderUtils.join(dateTimeFormatter.format(localDateTime2), " ", poiFormatter.formatTime(localDateTime2.toLocalTime()));
                    str = open2 ? StatusText.formatStatus(localizationManager, 2132017313, join2) : StatusText.formatStatus(localizationManager, 2132017308, join2);
                } else {
                    // Uses the same two status message ids as the weekday branch, only with the
                    // full date as the argument.
                    DateTimeFormatter dateTimeFormatter2 = poiFormatter.fullDateFormatter;
                    if (dateTimeFormatter2 != null) {
                        String format = dateTimeFormatter2.format(localDateTime2);
                        if (open2) {
                            str = StatusText.formatStatus(localizationManager, 2132017313, format);
                        } else {
                            str = StatusText.formatStatus(localizationManager, 2132017308, format);
                        }
                    } else {
                        throw new IllegalStateException("Load localization first".toString());
                    }
                }
            }
        }
        boolean favorite = poi.getFavorite();
        String str2 = null;
        // The first contact whose type equals "phone" supplies the number and later ones are
        // ignored. No such contact, or no contacts array at all, leaves the phone null.
        Contact[] contactArr = poi.getContacts();
        if (contactArr != null) {
            int length = contactArr.length;
            int i = 0;
            Contact contact;
            while (true) {
                if (i >= length) {
                    contact = null;
                    break;
                }
                contact = contactArr[i];
                if (Intrinsics.areEqual(contact.getContactType(), "phone")) {
                    break;
                }
                i++;
            }
            if (contact != null) {
                str2 = contact.getValue();
            }
        }
        Set set = null;
        // Only service names are kept. Collecting them into a set drops duplicates and keeps
        // first-seen order.
        PoiAvailableService[] poiAvailableServiceArr = poi.getServices();
        if (poiAvailableServiceArr != null) {
            ArrayList arrayList = new ArrayList(poiAvailableServiceArr.length);
            for (PoiAvailableService poiAvailableService : poiAvailableServiceArr) {
                arrayList.add(poiAvailableService.getName());
            }
            set = CollectionsKt.toSet(arrayList);
        }
        PoiPrice[] poiPriceArr = poi.getPrices();
        List list = null;
        OpeningHours openingHours = poi.getOpeningHours();
        if (openingHours != null) {
            // daysOrder fixes the row order. Each listed day is paired with its entry from
            // getDays(), and that entry may be null, which the row code later treats as closed.
            DayOfWeek[] daysOrder = openingHours.getDaysOrder();
            ArrayList<Pair> arrayList2 = new ArrayList<>(daysOrder.length);
            for (DayOfWeek dayOfWeek : daysOrder) {
                // DayOfWeek ordinals run from 0 for MONDAY to 6 for SUNDAY, so the default branch
                // cannot be reached with a real day.
                switch (dayOfWeek.ordinal()) {
                    case 0:
                        arrayList2.add(new Pair(DayOfWeek.MONDAY, openingHours.getDays().getMonday()));
                        break;
                    case 1:
                        arrayList2.add(new Pair(DayOfWeek.TUESDAY, openingHours.getDays().getTuesday()));
                        break;
                    case 2:
                        arrayList2.add(new Pair(DayOfWeek.WEDNESDAY, openingHours.getDays().getWednesday()));
                        break;
                    case 3:
                        arrayList2.add(new Pair(DayOfWeek.THURSDAY, openingHours.getDays().getThursday()));
                        break;
                    case 4:
                        arrayList2.add(new Pair(DayOfWeek.FRIDAY, openingHours.getDays().getFriday()));
                        break;
                    case 5:
                        arrayList2.add(new Pair(DayOfWeek.SATURDAY, openingHours.getDays().getSaturday()));
                        break;
                    case 6:
                        arrayList2.add(new Pair(DayOfWeek.SUNDAY, openingHours.getDays().getSunday()));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            if (!arrayList2.isEmpty()) {
                // Rows are built only once a day that is not NONSTOP is found; a null day entry
                // also qualifies.
                for (Pair pair : arrayList2) {
                    OpeningHours.OpeningHoursDay openingHoursDay = (OpeningHours.OpeningHoursDay) pair.getSecond();
                    if (openingHoursDay != null && openingHoursDay.getStatus() == OpeningStatus.NONSTOP) {
                        continue;
                    }
                    // The inner loop starts again from the first day, not from the day that
                    // triggered it, so one pass yields the whole table.
                    ArrayList arrayList3 = new ArrayList();
                    for (Pair keyValuePair : arrayList2) {
                        DayOfWeek dayOfWeek2 = (DayOfWeek) keyValuePair.getFirst();
                        OpeningHours.OpeningHoursDay openingHoursDay2 = (OpeningHours.OpeningHoursDay) keyValuePair.getSecond();
                        int dayNameRes;
                        switch (dayOfWeek2) {
                            case MONDAY:
                                dayNameRes = 2132017374;
                                break;
                            case TUESDAY:
                                dayNameRes = 2132017408;
                                break;
                            case WEDNESDAY:
                                dayNameRes = 2132017413;
                                break;
                            case THURSDAY:
                                dayNameRes = 2132017405;
                                break;
                            case FRIDAY:
                                dayNameRes = 2132017370;
                                break;
                            case SATURDAY:
                                dayNameRes = 2132017393;
                                break;
                            case SUNDAY:
                                dayNameRes = 2132017402;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        String string = localizationManager.getString(dayNameRes);
                        // Today is judged by the current Berlin date, so the highlighted row
                        // follows Berlin time, not the device zone.
                        boolean z2 = LocalDate.now((ZoneId) berlinZone.getValue()).getDayOfWeek() == dayOfWeek2;
                        // A day counts as open unless its entry is missing or CLOSED; NONSTOP days
                        // and days with intervals are both open.
                        boolean z3 = (openingHoursDay2 == null || openingHoursDay2.getStatus() == OpeningStatus.CLOSED) ? false : true;
                        // Closed or missing days get the closed string. NONSTOP days get the same
                        // open string that the status text uses when no next change is known. Each
                        // of these cases yields exactly one row.
                        if (openingHoursDay2 == null || openingHoursDay2.getStatus() == OpeningStatus.CLOSED) {
                            arrayList3.add(new OpenHourItem(string, localizationManager.getString(2132017307), z2, z3));
                        } else if (openingHoursDay2.getStatus() == OpeningStatus.NONSTOP) {
                            arrayList3.add(new OpenHourItem(string, localizationManager.getString(2132017312), z2, z3));
                        } else {
                            // Each interval becomes its own "start - end" row, and only the first
                            // keeps the day name. For Monday with 06:00-12:00 and 14:00-22:00 the
                            // rows are ("Monday", "06:00 - 12:00") and ("", "14:00 - 22:00"). A
                            // null or empty interval array adds no row for that day.
                            OpeningHours.Hours[] hoursArr = openingHoursDay2.getHours();
                            if (hoursArr != null) {
                                int i2 = 0;
                                for (OpeningHours.Hours hours : hoursArr) {
                                    String format2 = String.format("%s - %s", Arrays.copyOf(new Object[]{hours.getStart(), hours.getEnd()}, 2));
                                    int i3 = i2 + 1;
                                    if (i2 != 0) {
                                        string = "";
                                    }
                                    arrayList3.add(new OpenHourItem(string, format2, z2, z3));
                                    i2 = i3;
                                }
                            }
                        }
                    }
                    list = arrayList3;
                    // The rows already cover every day, so the outer scan stops at the first
                    // qualifying day.
                    break;
                }
            }
            // No hours are listed when every day is open around the clock.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
        }
        OpeningHours openingHours2 = poi.getOpeningHours();
        // The opening-hours note is passed through, or null when there are no opening hours.
        return new PoiItem(id, chainInfo, name, joinAddressComponents, latitude, longitude, join, open, str, favorite, str2, set, poiPriceArr, list, openingHours2 != null ? openingHours2.getNote() : null);
    }

    /**
     * Copies each barcode field into the matching constructor position; the trailing flag is
     * always false.
     */
    public static final Transaction2 toPoiSearch(LoyaltyBarcode loyaltyBarcode) {
        return new Transaction2(loyaltyBarcode.barcodeId, loyaltyBarcode.title, loyaltyBarcode.address, loyaltyBarcode.subtitle, loyaltyBarcode.description, loyaltyBarcode.amount, loyaltyBarcode.category, loyaltyBarcode.washCode, loyaltyBarcode.codeType, loyaltyBarcode.validUntil, loyaltyBarcode.formattedValidUntil, loyaltyBarcode.name, loyaltyBarcode.detailType, false);
    }
}
