// Stand-in for the app's prayer-times server, which cannot be had here: a small HTTP server on this machine that
// answers the calls of the app's API interface (app.prayer.PrayerRepository) in the JSON shapes its models read.
// It holds a small table of cities and of calculation methods, searches the cities by name and computes each day's
// prayer times from the city's coordinates, the date and the method's angles (sun position from the usual
// low-precision solar formulas). JDK only, so it also runs alone: java stubs/server/PrayerTimesServer.java [port]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

public final class PrayerTimesServer {
    public static final int DEFAULT_PORT = 8321;
    private static final double KAABA_LAT = 21.4225, KAABA_LNG = 39.8262;

    record City(String id, String name, String country, String countryName, double lat, double lng, String zone) {}

    /** fajr and isha are angles below the horizon; an isha ending in "min" is minutes after maghrib. */
    record Method(String id, String key, String name, String fajr, String isha) {}

    static final List<City> CITIES = List.of(
            new City("1", "Makkah", "SA", "Saudi Arabia", 21.4225, 39.8262, "Asia/Riyadh"),
            new City("2", "Madinah", "SA", "Saudi Arabia", 24.4672, 39.6111, "Asia/Riyadh"),
            new City("3", "London", "GB", "United Kingdom", 51.5072, -0.1276, "Europe/London"),
            new City("4", "Birmingham", "GB", "United Kingdom", 52.4862, -1.8904, "Europe/London"),
            new City("5", "Manchester", "GB", "United Kingdom", 53.4808, -2.2426, "Europe/London"),
            new City("6", "Istanbul", "TR", "Turkey", 41.0082, 28.9784, "Europe/Istanbul"),
            new City("7", "Ankara", "TR", "Turkey", 39.9334, 32.8597, "Europe/Istanbul"),
            new City("8", "Cairo", "EG", "Egypt", 30.0444, 31.2357, "Africa/Cairo"),
            new City("9", "Jakarta", "ID", "Indonesia", -6.2088, 106.8456, "Asia/Jakarta"),
            new City("10", "Karachi", "PK", "Pakistan", 24.8607, 67.0011, "Asia/Karachi"),
            new City("11", "Lahore", "PK", "Pakistan", 31.5204, 74.3587, "Asia/Karachi"),
            new City("12", "Dubai", "AE", "United Arab Emirates", 25.2048, 55.2708, "Asia/Dubai"),
            new City("13", "Kuala Lumpur", "MY", "Malaysia", 3.1390, 101.6869, "Asia/Kuala_Lumpur"),
            new City("14", "Paris", "FR", "France", 48.8566, 2.3522, "Europe/Paris"),
            new City("15", "New York", "US", "United States", 40.7128, -74.0060, "America/New_York"));

    static final List<Method> METHODS = List.of(
            new Method("1", "MUSLIM_WORLD_LEAGUE", "Muslim World League", "18", "17"),
            new Method("2", "ISNA", "Islamic Society of North America", "15", "15"),
            new Method("3", "EGYPTIAN", "Egyptian General Authority of Survey", "19.5", "17.5"),
            new Method("4", "UMM_AL_QURA", "Umm al-Qura University, Makkah", "18.5", "90min"),
            new Method("5", "KARACHI", "University of Islamic Sciences, Karachi", "18", "18"),
            new Method("6", "TURKEY", "Diyanet, Turkey", "18", "17"),
            new Method("7", "SINGAPORE", "Majlis Ugama Islam Singapura", "20", "18"),
            new Method("8", "FRANCE", "Union des Organisations Islamiques de France", "12", "12"));

    static final Map<String, String> METHOD_OF_COUNTRY = Map.of("SA", "4", "US", "2", "EG", "3", "PK", "5",
            "TR", "6", "MY", "7", "ID", "7", "FR", "8", "AE", "4");

    static final Map<String, String> CITY_OF_LANGUAGE = Map.of("ar", "1", "en", "3", "tr", "6", "id", "9",
            "in", "9", "ur", "10", "ms", "13", "fr", "14");

    /** Starts the server on 127.0.0.1 (port 0 = any free port); the caller stops it. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", PrayerTimesServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Prayer-times server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/radios/")) { radioStream(exchange, path); return; }
        if (path.startsWith("/adhans/")) { adhanSound(exchange, path); return; }
        if (path.startsWith("/stickers/")) { stickers(exchange, path); return; }
        String body = switch (path) {
            case "/calculation-methods" -> methods(q.getOrDefault("country", ""));
            case "/cities/default" -> cities(List.of(city(CITY_OF_LANGUAGE.getOrDefault(language(q.get("locale")), "3"))));
            case "/cities/search" -> cities(search(q.getOrDefault("query", "")));
            case "/prayer-times" -> prayerTimes(method(q.get("calculationMethodId")), city(q.get("cityId")));
            case "/blessed-days" -> blessedDays(LocalDate.now().getYear());
            case "/radios" -> radios(base(exchange));
            case "/adhans" -> adhans(exchange);
            default -> null;
        };
        reply(exchange, "application/json; charset=utf-8", body == null ? null : body.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the body with its type, or 404 when there is none. */
    static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** This server's address as the client reached it, for URLs that point back at it. */
    static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static String language(String locale) {
        return locale == null ? "en" : locale.split("[-_]")[0].toLowerCase(Locale.ROOT);
    }

    static City city(String id) {
        return CITIES.stream().filter(c -> c.id().equals(id)).findFirst().orElse(null);
    }

    static Method method(String id) {
        return METHODS.stream().filter(m -> m.id().equals(id)).findFirst().orElse(null);
    }

    static List<City> search(String text) {
        String needle = text.trim().toLowerCase(Locale.ROOT);
        List<City> found = new ArrayList<>();
        if (needle.isEmpty()) return found;
        for (City c : CITIES) if (c.name().toLowerCase(Locale.ROOT).contains(needle)) found.add(c);
        return found;
    }

    static String methods(String country) {
        String selected = METHOD_OF_COUNTRY.getOrDefault(country.toUpperCase(Locale.ROOT), "1");
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < METHODS.size(); i++) {
            Method m = METHODS.get(i);
            if (i > 0) sb.append(',');
            sb.append("{\"calculationEnumKey\":").append(str(m.key())).append(",\"fajr\":").append(str(m.fajr()))
              .append(",\"id\":").append(str(m.id())).append(",\"isha\":").append(str(m.isha()))
              .append(",\"name\":").append(str(m.name())).append(",\"order\":").append(i)
              .append(",\"selected\":").append(m.id().equals(selected)).append('}');
        }
        return sb.append(']').toString();
    }

    static String cities(List<City> cities) {
        StringBuilder sb = new StringBuilder("[");
        for (City c : cities) {
            if (sb.length() > 1) sb.append(',');
            sb.append("{\"id\":").append(str(c.id())).append(",\"country\":").append(str(c.country()))
              .append(",\"countryName\":").append(str(c.countryName())).append(",\"isAState\":false")
              .append(",\"lat\":").append(c.lat()).append(",\"lng\":").append(c.lng())
              .append(",\"name\":").append(str(c.name()))
              .append(",\"qibladegree\":").append(Math.round(qibla(c.lat(), c.lng()) * 100) / 100.0)
              .append(",\"selected\":false,\"stateName\":\"\"}");
        }
        return sb.append(']').toString();
    }

    /** The current month's times of one city by one method; null (404) for an unknown city or method. */
    static String prayerTimes(Method method, City city) {
        if (method == null || city == null) return null;
        YearMonth month = YearMonth.now(ZoneId.of(city.zone()));
        StringBuilder hanafi = new StringBuilder(), shafi = new StringBuilder();
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            LocalDate date = month.atDay(day);
            if (day > 1) { hanafi.append(','); shafi.append(','); }
            hanafi.append(day(date, city, method, 2));
            shafi.append(day(date, city, method, 1));
        }
        return "[{\"calculationMethod\":" + str(method.id()) + ",\"city\":" + str(city.id())
                + ",\"id\":" + str(method.id() + "-" + city.id() + "-" + month)
                + ",\"timeData\":{\"HANAFI\":[" + hanafi + "],\"SHAFI\":[" + shafi + "]}}]";
    }

    /** One day's row; asrFactor is the shadow length at Asr: 1 by the Shafi rule, 2 by the Hanafi rule. */
    static String day(LocalDate date, City city, Method method, int asrFactor) {
        double[] times = times(date, city, method, asrFactor);
        String[] names = {"fajr", "sunrise", "dhuhr", "asr", "maghrib", "isha"};
        StringBuilder sb = new StringBuilder("{\"date\":\"" + date + "\"");
        for (int i = 0; i < names.length; i++) {
            int min = (int) Math.round(times[i] * 60) % (24 * 60);
            sb.append(",\"").append(names[i]).append("\":\"").append(String.format(Locale.ROOT, "%02d:%02d", min / 60, min % 60))
              .append("\",\"").append(names[i]).append("Min\":").append(min);
        }
        return sb.append('}').toString();
    }

    /** Local clock hours of fajr, sunrise, dhuhr, asr, maghrib and isha. */
    static double[] times(LocalDate date, City city, Method method, int asrFactor) {
        double zone = ZoneId.of(city.zone()).getRules().getOffset(date.atTime(12, 0)).getTotalSeconds() / 3600.0;
        double d = date.toEpochDay() - 10957 - city.lng() / 360;   // days from J2000.0 at local noon
        double g = rad(357.529 + 0.98560028 * d), q = 280.459 + 0.98564736 * d;
        double l = rad(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double e = rad(23.439 - 0.00000036 * d);
        double decl = Math.asin(Math.sin(e) * Math.sin(l));
        double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15;
        double eqt = q / 15 - ra;
        eqt -= 24 * Math.floor(eqt / 24 + 0.5);
        double lat = rad(city.lat());
        double dhuhr = 12 + zone - city.lng() / 15 - eqt;
        double sunset = hourAngle(0.833, lat, decl);
        double sunrise = dhuhr - sunset, maghrib = dhuhr + sunset;
        double night = 24 - (maghrib - sunrise);
        double fajrAngle = Double.parseDouble(method.fajr());
        double fajr = dhuhr - hourAngle(fajrAngle, lat, decl);
        if (Double.isNaN(fajr) || sunrise - fajr > fajrAngle / 60 * night) fajr = sunrise - fajrAngle / 60 * night;
        double isha;
        if (method.isha().endsWith("min")) {
            isha = maghrib + Double.parseDouble(method.isha().replace("min", "")) / 60;
        } else {
            double ishaAngle = Double.parseDouble(method.isha());
            isha = dhuhr + hourAngle(ishaAngle, lat, decl);
            if (Double.isNaN(isha) || isha - maghrib > ishaAngle / 60 * night) isha = maghrib + ishaAngle / 60 * night;
        }
        double asrAltitude = Math.atan(1 / (asrFactor + Math.tan(Math.abs(lat - decl))));
        double asr = dhuhr + Math.toDegrees(Math.acos((Math.sin(asrAltitude) - Math.sin(lat) * Math.sin(decl))
                / (Math.cos(lat) * Math.cos(decl)))) / 15;
        return new double[] {fajr, sunrise, dhuhr, asr, maghrib, isha};
    }

    /** Hours between noon and the sun standing the given degrees below the horizon (NaN where it never does). */
    static double hourAngle(double degreesBelow, double lat, double decl) {
        return Math.toDegrees(Math.acos((-Math.sin(rad(degreesBelow)) - Math.sin(lat) * Math.sin(decl))
                / (Math.cos(lat) * Math.cos(decl)))) / 15;
    }

    /** Direction of the Kaaba from the city, in degrees clockwise from north. */
    static double qibla(double lat, double lng) {
        double dLng = rad(KAABA_LNG - lng), la = rad(lat), lb = rad(KAABA_LAT);
        double deg = Math.toDegrees(Math.atan2(Math.sin(dLng), Math.cos(la) * Math.tan(lb) - Math.sin(la) * Math.cos(dLng)));
        return (deg + 360) % 360;
    }

    // ---- Quran radio: the station list, and per station a live HLS stream of a plain placeholder audio ----
    // Each station is a live media playlist (/radios/<id>/live.m3u8) sliding over 10-second segments
    // (/radios/<id>/<n>.mp3) numbered by the clock; every segment is the same placeholder: silent MPEG audio.

    record Station(String id, String name) {}

    static final List<Station> STATIONS = List.of(
            new Station("1", "Makkah Quran Radio"),
            new Station("2", "Madinah Quran Radio"),
            new Station("3", "Cairo Quran Radio"),
            new Station("4", "Tafsir Radio"));

    static final int SEGMENT_SECONDS = 10;

    /** The stations in the app's RadioModel shape; stream URLs point back at this server. */
    static String radios(String base) {
        StringBuilder sb = new StringBuilder("[");
        for (Station st : STATIONS) {
            if (sb.length() > 1) sb.append(',');
            sb.append("{\"radioName\":").append(str(st.name()))
              .append(",\"streamUrl\":").append(str(base + "/radios/" + st.id() + "/live.m3u8")).append('}');
        }
        return sb.append(']').toString();
    }

    /** /radios/<id>/live.m3u8: the last three segments up to now; /radios/<id>/<n>.mp3: one segment; else 404. */
    static void radioStream(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        boolean known = parts.length == 4 && STATIONS.stream().anyMatch(st -> st.id().equals(parts[2]));
        byte[] bytes = null;
        String type = null;
        if (known && parts[3].equals("live.m3u8")) {
            long now = System.currentTimeMillis() / 1000 / SEGMENT_SECONDS;
            StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                    + "\n#EXT-X-MEDIA-SEQUENCE:" + (now - 2) + "\n");
            for (long n = now - 2; n <= now; n++) sb.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(n).append(".mp3\n");
            bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.apple.mpegurl";
        } else if (known && parts[3].matches("\\d+\\.mp3")) {
            bytes = silentMp3(SEGMENT_SECONDS);
            type = "audio/mpeg";
        }
        reply(exchange, type, bytes);
    }

    /**
     * MPEG-1 Layer III, 32 kHz mono at 32 kbit/s: each frame is 144 bytes and 1152 samples (36 ms). A frame whose
     * side information and main data are all zero carries no coded lines, so it decodes to silence.
     */
    static byte[] silentMp3(int seconds) {
        int frames = (int) Math.ceil(seconds * 32000 / 1152.0);
        byte[] bytes = new byte[frames * 144];
        for (int i = 0; i < frames; i++) {
            bytes[i * 144] = (byte) 0xFF;
            bytes[i * 144 + 1] = (byte) 0xFB;  // sync, MPEG-1, Layer III, no CRC
            bytes[i * 144 + 2] = (byte) 0x18;  // 32 kbit/s, 32 kHz, no padding
            bytes[i * 144 + 3] = (byte) 0xC0;  // mono
        }
        return bytes;
    }

    static double rad(double deg) {
        return Math.toRadians(deg);
    }

    static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    // ---- Blessed days (app.prayer.PrayerRepository.blessedCall) ----

    /** A blessed day by its Hijri month and day; a night is listed on the day whose evening begins it. */
    record BlessedDay(String name, int month, int day, String fr, String ar) {}

    static final List<BlessedDay> BLESSED_DAYS = List.of(
            new BlessedDay("Islamic New Year", 1, 1, "Nouvel An de l'Hégire", "رأس السنة الهجرية"),
            new BlessedDay("Day of Ashura", 1, 10, "Jour d'Achoura", "يوم عاشوراء"),
            new BlessedDay("Mawlid an-Nabi", 3, 12, "Mawlid, naissance du Prophète", "المولد النبوي"),
            new BlessedDay("Night of Isra and Mi'raj", 7, 26, "Nuit du Voyage nocturne et de l'Ascension", "ليلة الإسراء والمعراج"),
            new BlessedDay("Laylat al-Bara'at", 8, 14, "Nuit de la mi-Cha'bane", "ليلة النصف من شعبان"),
            new BlessedDay("First day of Ramadan", 9, 1, "Début du Ramadan", "أول رمضان"),
            new BlessedDay("Laylat al-Qadr", 9, 26, "Nuit du Destin", "ليلة القدر"),
            new BlessedDay("Eid al-Fitr", 10, 1, "Aïd al-Fitr", "عيد الفطر"),
            new BlessedDay("Day of Arafah", 12, 9, "Jour d'Arafat", "يوم عرفة"),
            new BlessedDay("Eid al-Adha", 12, 10, "Aïd al-Adha", "عيد الأضحى"));

    /**
     * The blessed days of the years the app's year popup offers (two before the given year to two after), in date
     * order, each converted from its Hijri date by java.time's Hijri (Umm al-Qura) calendar.
     */
    static String blessedDays(int year) {
        LocalDate from = LocalDate.of(year - 2, 1, 1), to = LocalDate.of(year + 2, 12, 31);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        StringBuilder sb = new StringBuilder("[");
        for (int h = HijrahDate.from(from).get(ChronoField.YEAR); h <= HijrahDate.from(to).get(ChronoField.YEAR); h++) {
            for (BlessedDay d : BLESSED_DAYS) {
                LocalDate date = LocalDate.from(HijrahDate.of(h, d.month(), d.day()));
                if (date.isBefore(from) || date.isAfter(to)) continue;
                if (sb.length() > 1) sb.append(',');
                sb.append("{\"name\":").append(str(d.name())).append(",\"date\":").append(str(date.format(format)))
                        .append(",\"name_map\":{\"fr\":").append(str(d.fr())).append(",\"ar\":").append(str(d.ar())).append("}}");
            }
        }
        return sb.append(']').toString();
    }

    // ---- Adhans: the list the adhan picker shows (model AdhanModel) and each adhan's sound. ----

    /** id, name and the pitch (Hz) of the placeholder tone that stands for the adhan's recording. */
    record Adhan(int id, String name, int pitch) {}

    static final List<Adhan> ADHANS = List.of(new Adhan(1, "Makkah", 440), new Adhan(2, "Madinah", 523),
            new Adhan(3, "Al-Aqsa", 587), new Adhan(4, "Egypt", 659));

    /** The list, each download URL pointing back at this server. */
    static String adhans(HttpExchange exchange) {
        String base = base(exchange) + "/adhans/";
        StringBuilder sb = new StringBuilder("[");
        for (Adhan a : ADHANS) {
            if (sb.length() > 1) sb.append(',');
            sb.append("{\"id\":").append(a.id()).append(",\"name\":").append(str(a.name()))
                    .append(",\"downloadUrl\":").append(str(base + a.id() + ".wav")).append('}');
        }
        return sb.append(']').toString();
    }

    /** /adhans/<id>.wav: a plain placeholder sound, 1.5 s of the adhan's tone (8 kHz, 8-bit mono WAV); 404 for an unknown id. */
    static void adhanSound(HttpExchange exchange, String path) throws IOException {
        String id = path.substring("/adhans/".length()).replace(".wav", "");
        Adhan adhan = ADHANS.stream().filter(a -> String.valueOf(a.id()).equals(id)).findFirst().orElse(null);
        if (adhan == null) {
            reply(exchange, null, null);
            return;
        }
        int rate = 8000, samples = rate * 3 / 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) wav.put((byte) (128 + 100 * Math.sin(2 * Math.PI * adhan.pitch() * i / rate)));
        reply(exchange, "audio/wav", wav.array());
    }

    // ---- Stickers (com.mironor): the catalogue of categories and packs, and each pack's files. ----

    /** A category: id, name (analytics), title, the hue of its placeholder pictures and the emoji of its stickers. */
    record StickerCategory(String id, String name, String title, int hue, String emoji) {}

    static final List<StickerCategory> STICKER_CATEGORIES = List.of(
            new StickerCategory("1", "greetings", "Greetings", 140, "👋"),
            new StickerCategory("2", "ramadan", "Ramadan", 220, "🌙"),
            new StickerCategory("3", "eid", "Eid", 30, "🎉"));

    /** Each category has two packs ("<name>_1", "<name>_2") of three stickers, the fewest WhatsApp takes. */
    static final int STICKER_PACKS = 2, STICKERS_PER_PACK = 3;

    /**
     * /stickers/categories and /stickers/categories/<id>/packs (JSON); the plain placeholder pictures, one solid colour each:
     * /stickers/files/<category>.png (the category's picture) and, per pack, /stickers/files/<pack>/tray.png (96x96 PNG tray)
     * and /stickers/files/<pack>/<n>.webp (512x512 WebP sticker), the formats WhatsApp's sticker contract asks for; 404 otherwise.
     */
    static void stickers(HttpExchange exchange, String path) throws IOException {
        String base = base(exchange) + "/stickers/files/";
        String[] p = path.substring("/stickers/".length()).split("/");
        byte[] body = null;
        if (p.length == 1 && p[0].equals("categories")) {
            body = stickerCatalogue(null, base);
        } else if (p.length == 3 && p[0].equals("categories") && p[2].equals("packs")) {
            StickerCategory category = STICKER_CATEGORIES.stream().filter(c -> c.id().equals(p[1])).findFirst().orElse(null);
            body = category == null ? null : stickerCatalogue(category, base);
        } else if (p[0].equals("files")) {
            body = stickerFile(p);
        }
        String type = !p[0].equals("files") ? "application/json; charset=utf-8" : path.endsWith(".webp") ? "image/webp" : "image/png";
        reply(exchange, type, body);
    }

    /** The picture that files/<category>.png, files/<pack>/tray.png or files/<pack>/<n>.webp names, or null. */
    static byte[] stickerFile(String[] p) throws IOException {
        for (StickerCategory c : STICKER_CATEGORIES) {
            if (p.length == 2 && p[1].equals(c.name() + ".png")) return png(96, Color.HSBtoRGB(c.hue() / 360f, 0.6f, 0.8f));
            for (int k = 1; k <= STICKER_PACKS; k++) {
                if (p.length != 3 || !p[1].equals(c.name() + "_" + k)) continue;
                float hue = (c.hue() + 20 * k) / 360f;
                if (p[2].equals("tray.png")) return png(96, Color.HSBtoRGB(hue, 0.6f, 0.8f));
                for (int n = 1; n <= STICKERS_PER_PACK; n++) {
                    if (p[2].equals(n + ".webp")) return webp(512, Color.HSBtoRGB(hue, 0.3f + 0.2f * n, 0.9f - 0.15f * n));
                }
            }
        }
        return null;
    }

    /** The categories (category null) or the packs of one category, each URL pointing back at this server. */
    static byte[] stickerCatalogue(StickerCategory category, String base) {
        StringBuilder sb = new StringBuilder("[");
        for (StickerCategory c : category == null ? STICKER_CATEGORIES : List.of(category)) {
            if (category == null) {
                if (sb.length() > 1) sb.append(',');
                sb.append("{\"id\":").append(str(c.id())).append(",\"name\":").append(str(c.name())).append(",\"title\":")
                        .append(str(c.title())).append(",\"image\":").append(str(base + c.name() + ".png")).append('}');
                continue;
            }
            for (int k = 1; k <= STICKER_PACKS; k++) {
                String id = c.name() + "_" + k;
                if (sb.length() > 1) sb.append(',');
                sb.append("{\"id\":").append(str(id)).append(",\"identifier\":").append(str(id)).append(",\"name\":")
                        .append(str(c.title() + " " + k)).append(",\"trayUrl\":").append(str(base + id + "/tray.png")).append(",\"stickers\":[");
                for (int n = 1; n <= STICKERS_PER_PACK; n++) {
                    sb.append(n > 1 ? "," : "").append("{\"url\":").append(str(base + id + "/" + n + ".webp"))
                            .append(",\"emojis\":[").append(str(c.emoji())).append("]}");
                }
                sb.append("]}");
            }
        }
        return sb.append(']').toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A size x size PNG of one colour. */
    static byte[] png(int size, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[size * size];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, size, size, pixels, 0, size);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * A size x size lossless WebP (VP8L bitstream in a RIFF file) of one opaque colour. The JDK writes no WebP, so the
     * bitstream is written here: no transforms, no colour cache, and for green, red, blue, alpha and distance a "simple"
     * prefix code of one 8-bit symbol each, so every pixel decodes to that colour and takes no bits.
     */
    static byte[] webp(int size, int rgb) {
        BitSet bits = new BitSet();
        int at = putBits(bits, 0, 0x2f, 8);                    // VP8L signature
        at = putBits(bits, at, size - 1, 14);                  // width - 1
        at = putBits(bits, at, size - 1, 14);                  // height - 1
        at = putBits(bits, at, 0, 4);                          // alpha not used, version 0
        at = putBits(bits, at, 0, 3);                          // no transform, no colour cache, no meta prefix codes
        for (int symbol : new int[] {rgb >> 8 & 255, rgb >> 16 & 255, rgb & 255, 255, 0}) {
            at = putBits(bits, at, 0b101, 3);                  // simple code, one symbol, 8-bit symbol
            at = putBits(bits, at, symbol, 8);
        }
        byte[] data = Arrays.copyOf(bits.toByteArray(), (at + 7) / 8);
        int padded = data.length + data.length % 2;
        ByteBuffer riff = ByteBuffer.allocate(20 + padded).order(ByteOrder.LITTLE_ENDIAN);
        riff.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(12 + padded).put("WEBPVP8L".getBytes(StandardCharsets.US_ASCII))
                .putInt(data.length).put(data);
        return riff.array();
    }

    /** Writes the count low bits of value at position at, least significant first (VP8L's bit order); returns the next position. */
    static int putBits(BitSet bits, int at, int value, int count) {
        for (int i = 0; i < count; i++) {
            if ((value >> i & 1) != 0) bits.set(at + i);
        }
        return at + count;
    }
}
