/*
 * Holds tables of attribute resource ids, plus plain int positions used to pick single entries out
 * of them. Everything is a public static field of an abstract class that declares no methods, so
 * callers read members such as ResourceIds.attr9 or ResourceIds.ids19 without any instance. There
 * are 428 position fields and 143 arrays, and none is final, so any code can reassign a position
 * or overwrite an array's contents, and later readers see that change. A caller gets one id by
 * reading an array at a position, which works only while the position is below that array's
 * length. For example, ids1 at position 27 yields 2130970191.
 */
package app.ui.resources;

// Attribute resource id arrays and index constants into them.
public abstract class ResourceIds {


    /**
     * Each attrN holds a zero-based position, so attr1 = 6 picks the seventh entry of whichever
     * array it is used with. As a plain int it is not tied to any one array. Reading with it
     * throws ArrayIndexOutOfBoundsException whenever the value is not below that array's length.
     */
    public static int attr1 = 6;
    /**
     * A position of 27 is in range only for arrays of at least 28 entries. ids1 has 29 entries
     * (positions 0 to 28) and gives 2130970191 there, while ids5 has only 6 entries and would
     * throw.
     */
    public static int attr2 = 27;
    public static int attr3 = 1;
    /**
     * Zero picks the first entry and is in range for every array except the two empty ones, ids4
     * and ids14, where even position 0 throws.
     */
    public static int attr4 = 0;
    public static int attr5 = 8;
    /**
     * attr6 and attr7 both hold 0 but are separate fields. Assigning a new value to one leaves the
     * other at 0, and code reading attr7 sees no change.
     */
    public static int attr6 = 0;
    public static int attr7 = 0;
    public static int attr8 = 8;
    /**
     * Position 60 needs at least 61 entries. That rules out, for example, ids1 (29 entries) and
     * ids30 (42 entries), while ids19 (127 entries) is long enough.
     */
    public static int attr9 = 60;
    public static int attr10 = 7;
    public static int attr11 = 28;
    public static int attr12 = 2;
    public static int attr13 = 1;
    public static int attr14 = 9;
    public static int attr15 = 1;
    public static int attr16 = 9;
    public static int attr17 = 61;
    public static int attr18 = 8;
    public static int attr19 = 29;
    public static int attr20 = 3;
    public static int attr21 = 2;
    public static int attr22 = 2;
    public static int attr23 = 10;
    /**
     * attr24 = 64 needs an array of 65 or more entries. Every value from 60 to 73 in this list
     * needs one of the long arrays, such as ids19 (127 entries), ids39 (124), ids42 (123) or
     * ids133 (74).
     */
    public static int attr24 = 64;
    public static int attr25 = 9;
    public static int attr26 = 30;
    public static int attr27 = 4;
    public static int attr28 = 3;
    public static int attr29 = 0;
    public static int attr30 = 3;
    public static int attr31 = 11;
    public static int attr32 = 65;
    public static int attr33 = 10;
    public static int attr34 = 31;
    public static int attr35 = 5;
    public static int attr36 = 4;
    public static int attr37 = 1;
    public static int attr38 = 0;
    public static int attr39 = 4;
    public static int attr40 = 12;
    public static int attr41 = 66;
    public static int attr42 = 11;
    public static int attr43 = 32;
    public static int attr44 = 6;
    public static int attr45 = 5;
    public static int attr46 = 2;
    public static int attr47 = 5;
    public static int attr48 = 13;
    public static int attr49 = 67;
    public static int attr50 = 0;
    public static int attr51 = 12;
    public static int attr52 = 33;
    public static int attr53 = 7;
    public static int attr54 = 6;
    public static int attr55 = 3;
    public static int attr56 = 0;
    public static int attr57 = 6;
    public static int attr58 = 14;
    public static int attr59 = 68;
    public static int attr60 = 1;
    public static int attr61 = 13;
    public static int attr62 = 34;
    public static int attr63 = 8;
    public static int attr64 = 4;
    public static int attr65 = 7;
    public static int attr66 = 15;
    public static int attr67 = 69;
    public static int attr68 = 2;
    public static int attr69 = 14;
    public static int attr70 = 35;
    public static int attr71 = 9;
    public static int attr72 = 0;
    public static int attr73 = 5;
    public static int attr74 = 0;
    public static int attr75 = 8;
    public static int attr76 = 16;
    public static int attr77 = 70;
    public static int attr78 = 3;
    public static int attr79 = 15;
    public static int attr80 = 36;
    public static int attr81 = 10;
    public static int attr82 = 1;
    public static int attr83 = 6;
    public static int attr84 = 9;
    public static int attr85 = 17;
    public static int attr86 = 71;
    public static int attr87 = 4;
    public static int attr88 = 16;
    public static int attr89 = 37;
    public static int attr90 = 11;
    public static int attr91 = 2;
    public static int attr92 = 7;
    public static int attr93 = 10;
    public static int attr94 = 18;
    public static int attr95 = 72;
    public static int attr96 = 5;
    public static int attr97 = 17;
    public static int attr98 = 39;
    public static int attr99 = 12;
    public static int attr100 = 3;
    public static int attr101 = 11;
    public static int attr102 = 11;
    public static int attr103 = 19;
    /**
     * 73 is the largest value held by any attrN field, so every position here is in range for an
     * array of 74 or more entries. No attrN is negative, and a negative position would also throw.
     */
    public static int attr104 = 73;
    public static int attr105 = 6;
    public static int attr106 = 18;
    public static int attr107 = 40;
    public static int attr108 = 15;
    public static int attr109 = 4;
    public static int attr110 = 12;
    public static int attr111 = 0;
    public static int attr112 = 12;
    public static int attr113 = 20;
    public static int attr114 = 7;
    public static int attr115 = 19;
    public static int attr116 = 41;
    public static int attr117 = 16;
    public static int attr118 = 5;
    public static int attr119 = 1;
    public static int attr120 = 1;
    public static int attr121 = 13;
    public static int attr122 = 21;
    public static int attr123 = 0;
    public static int attr124 = 8;
    public static int attr125 = 20;
    public static int attr126 = 6;
    public static int attr127 = 0;
    public static int attr128 = 2;
    public static int attr129 = 2;
    public static int attr130 = 14;
    public static int attr131 = 22;
    public static int attr132 = 1;
    public static int attr133 = 9;
    public static int attr134 = 21;
    public static int attr135 = 0;
    public static int attr136 = 0;
    public static int attr137 = 7;
    public static int attr138 = 1;
    public static int attr139 = 3;
    public static int attr140 = 3;
    public static int attr141 = 15;
    public static int attr142 = 23;
    public static int attr143 = 2;
    public static int attr144 = 10;
    public static int attr145 = 23;
    public static int attr146 = 1;
    public static int attr147 = 8;
    public static int attr148 = 2;
    public static int attr149 = 4;
    /**
     * These fields are static but not final, so none is a constant variable and every read fetches
     * the field's current value. A reassignment anywhere changes what all later reads of attr150
     * return, starting from the 4 set here.
     */
    public static int attr150 = 4;
    public static int attr151 = 16;
    public static int attr152 = 24;
    public static int attr153 = 11;
    public static int attr154 = 2;
    public static int attr155 = 0;
    public static int attr156 = 9;
    public static int attr157 = 3;
    public static int attr158 = 5;
    public static int attr159 = 5;
    public static int attr160 = 17;
    public static int attr161 = 25;
    public static int attr162 = 12;
    public static int attr163 = 3;
    public static int attr164 = 1;
    public static int attr165 = 10;
    public static int attr166 = 4;
    public static int attr167 = 6;
    public static int attr168 = 6;
    public static int attr169 = 18;
    public static int attr170 = 26;
    public static int attr171 = 13;
    public static int attr172 = 4;
    public static int attr173 = 11;
    public static int attr174 = 6;
    public static int attr175 = 7;
    public static int attr176 = 7;
    public static int attr177 = 19;
    public static int attr178 = 27;
    public static int attr179 = 14;
    public static int attr180 = 3;
    public static int attr181 = 5;
    public static int attr182 = 12;
    public static int attr183 = 7;
    public static int attr184 = 8;
    public static int attr185 = 8;
    public static int attr186 = 20;
    public static int attr187 = 28;
    public static int attr188 = 15;
    public static int attr189 = 6;
    public static int attr190 = 13;
    public static int attr191 = 8;
    public static int attr192 = 9;
    /**
     * If the = 9 initializer were dropped, the field would default to 0 and select the first entry
     * of its array instead of failing. A lost value therefore shows up as a wrong id, not as an
     * error.
     */
    public static int attr193 = 9;
    public static int attr194 = 21;
    public static int attr195 = 29;
    public static int attr196 = 16;
    public static int attr197 = 0;
    public static int attr198 = 0;
    public static int attr199 = 14;
    public static int attr200 = 9;
    public static int attr201 = 10;
    public static int attr202 = 22;
    public static int attr203 = 30;
    public static int attr204 = 17;
    public static int attr205 = 0;
    public static int attr206 = 1;
    public static int attr207 = 15;
    public static int attr208 = 10;
    public static int attr209 = 11;
    public static int attr210 = 23;
    public static int attr211 = 31;
    public static int attr212 = 18;
    public static int attr213 = 1;
    public static int attr214 = 2;
    public static int attr215 = 16;
    public static int attr216 = 12;
    public static int attr217 = 2;
    public static int attr218 = 24;
    public static int attr219 = 32;
    public static int attr220 = 19;
    public static int attr221 = 0;
    public static int attr222 = 2;
    public static int attr223 = 19;
    public static int attr224 = 13;
    public static int attr225 = 3;
    public static int attr226 = 25;
    public static int attr227 = 33;
    public static int attr228 = 20;
    public static int attr229 = 1;
    public static int attr230 = 20;
    public static int attr231 = 0;
    public static int attr232 = 14;
    public static int attr233 = 4;
    public static int attr234 = 26;
    public static int attr235 = 34;
    public static int attr236 = 21;
    public static int attr237 = 2;
    public static int attr238 = 0;
    public static int attr239 = 21;
    public static int attr240 = 1;
    public static int attr241 = 15;
    public static int attr242 = 5;
    /**
     * The first read of any attrN or idsN field from another class initializes ResourceIds. That
     * runs every initializer in this file in textual order, so even a lone read of attr243
     * allocates all 143 arrays, and it happens once.
     */
    public static int attr243 = 35;
    public static int attr244 = 22;
    public static int attr245 = 3;
    public static int attr246 = 1;
    public static int attr247 = 2;
    public static int attr248 = 16;
    public static int attr249 = 6;
    public static int attr250 = 0;
    public static int attr251 = 36;
    public static int attr252 = 23;
    public static int attr253 = 4;
    public static int attr254 = 0;
    public static int attr255 = 3;
    public static int attr256 = 17;
    public static int attr257 = 1;
    public static int attr258 = 37;
    public static int attr259 = 24;
    public static int attr260 = 5;
    public static int attr261 = 0;
    public static int attr262 = 1;
    public static int attr263 = 18;
    public static int attr264 = 2;
    public static int attr265 = 38;
    public static int attr266 = 25;
    public static int attr267 = 6;
    public static int attr268 = 1;
    public static int attr269 = 2;
    public static int attr270 = 0;
    public static int attr271 = 19;
    public static int attr272 = 3;
    public static int attr273 = 39;
    public static int attr274 = 26;
    public static int attr275 = 7;
    public static int attr276 = 2;
    public static int attr277 = 3;
    public static int attr278 = 1;
    public static int attr279 = 20;
    public static int attr280 = 0;
    public static int attr281 = 4;
    public static int attr282 = 40;
    public static int attr283 = 8;
    public static int attr284 = 21;
    public static int attr285 = 1;
    public static int attr286 = 5;
    public static int attr287 = 41;
    public static int attr288 = 1;
    public static int attr289 = 9;
    public static int attr290 = 1;
    public static int attr291 = 0;
    public static int attr292 = 22;
    public static int attr293 = 2;
    public static int attr294 = 6;
    public static int attr295 = 42;
    public static int attr296 = 2;
    public static int attr297 = 10;
    public static int attr298 = 2;
    public static int attr299 = 1;
    public static int attr300 = 23;
    public static int attr301 = 3;
    public static int attr302 = 7;
    public static int attr303 = 43;
    public static int attr304 = 3;
    public static int attr305 = 11;
    public static int attr306 = 3;
    public static int attr307 = 24;
    public static int attr308 = 4;
    public static int attr309 = 8;
    public static int attr310 = 44;
    public static int attr311 = 0;
    public static int attr312 = 4;
    public static int attr313 = 12;
    public static int attr314 = 4;
    public static int attr315 = 25;
    public static int attr316 = 5;
    public static int attr317 = 9;
    public static int attr318 = 45;
    public static int attr319 = 1;
    public static int attr320 = 5;
    public static int attr321 = 13;
    public static int attr322 = 5;
    public static int attr323 = 0;
    public static int attr324 = 26;
    public static int attr325 = 6;
    public static int attr326 = 10;
    public static int attr327 = 46;
    public static int attr328 = 2;
    public static int attr329 = 6;
    public static int attr330 = 14;
    public static int attr331 = 7;
    public static int attr332 = 1;
    /**
     * Positions are tied to array order, not to values. attr333 = 27 names whatever sits 28th, so
     * inserting into or reordering the array it is used with changes the id it selects even though
     * 27 stays the same.
     */
    public static int attr333 = 27;
    public static int attr334 = 7;
    public static int attr335 = 12;
    public static int attr336 = 47;
    public static int attr337 = 3;
    public static int attr338 = 7;
    public static int attr339 = 15;
    public static int attr340 = 0;
    public static int attr341 = 8;
    public static int attr342 = 2;
    public static int attr343 = 28;
    public static int attr344 = 8;
    public static int attr345 = 14;
    public static int attr346 = 48;
    public static int attr347 = 4;
    public static int attr348 = 8;
    public static int attr349 = 16;
    public static int attr350 = 1;
    public static int attr351 = 9;
    public static int attr352 = 31;
    public static int attr353 = 9;
    public static int attr354 = 49;
    public static int attr355 = 5;
    public static int attr356 = 9;
    public static int attr357 = 17;
    public static int attr358 = 2;
    public static int attr359 = 10;
    public static int attr360 = 0;
    public static int attr361 = 32;
    public static int attr362 = 0;
    public static int attr363 = 50;
    public static int attr364 = 6;
    public static int attr365 = 18;
    public static int attr366 = 1;
    public static int attr367 = 33;
    public static int attr368 = 51;
    public static int attr369 = 7;
    public static int attr370 = 19;
    public static int attr371 = 0;
    public static int attr372 = 2;
    public static int attr373 = 34;
    public static int attr374 = 0;
    public static int attr375 = 52;
    public static int attr376 = 8;
    public static int attr377 = 20;
    public static int attr378 = 0;
    public static int attr379 = 1;
    public static int attr380 = 35;
    public static int attr381 = 1;
    public static int attr382 = 53;
    public static int attr383 = 0;
    public static int attr384 = 21;
    public static int attr385 = 1;
    public static int attr386 = 2;
    public static int attr387 = 2;
    public static int attr388 = 54;
    public static int attr389 = 1;
    public static int attr390 = 22;
    public static int attr391 = 2;
    public static int attr392 = 3;
    /**
     * The fields are neither final nor volatile. A value written to any attrN or array entry on
     * one thread is not guaranteed to become visible on another thread unless the two synchronize.
     */
    public static int attr393 = 0;
    public static int attr394 = 3;
    public static int attr395 = 55;
    public static int attr396 = 0;
    public static int attr397 = 2;
    public static int attr398 = 23;
    public static int attr399 = 0;
    public static int attr400 = 3;
    public static int attr401 = 4;
    public static int attr402 = 1;
    public static int attr403 = 4;
    public static int attr404 = 56;
    public static int attr405 = 1;
    public static int attr406 = 3;
    public static int attr407 = 24;
    public static int attr408 = 1;
    public static int attr409 = 4;
    public static int attr410 = 5;
    public static int attr411 = 2;
    public static int attr412 = 0;
    public static int attr413 = 5;
    public static int attr414 = 57;
    public static int attr415 = 2;
    public static int attr416 = 4;
    public static int attr417 = 25;
    public static int attr418 = 6;
    public static int attr419 = 3;
    public static int attr420 = 6;
    public static int attr421 = 58;
    public static int attr422 = 5;
    public static int attr423 = 26;
    public static int attr424 = 0;
    public static int attr425 = 7;
    public static int attr426 = 4;
    public static int attr427 = 7;
    /**
     * Last of the position fields; the arrays follow and are built after them. No initializer
     * reads another field, so this order does not affect any value.
     */
    public static int attr428 = 59;
    /**
     * Within each array the values run in ascending order, smaller values around 16.8 million
     * before larger ones around 2.13 billion. ids1 holds 29 entries, so positions 0 to 28 are
     * valid.
     */
    public static  int[] ids1 = {2130968717, 2130968724, 2130968725, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989,
            2130968990, 2130969033, 2130969066, 2130969067, 2130969114, 2130969257, 2130969265, 2130969273, 2130969274, 2130969278,
            2130969300, 2130969325, 2130969458, 2130969651, 2130969762, 2130969781, 2130969782, 2130970040, 2130970044, 2130970191, 2130970205};

    /**
     * A single-entry array accepts only position 0. Its value, 16842931, is also the first entry
     * of ids44, ids69 and ids102, but each is a separate array object, so writing ids2[0] changes
     * none of them.
     */
    public static  int[] ids2 = {16842931};

    /**
     * Its one value, 16843071, is the first entry of ids27 and sits at position 11 in both ids39
     * and ids42.
     */
    public static int[] ids3 = {16843071};

    /**
     * Empty: length is 0, a loop over it runs no iterations, and any position, even 0, throws
     * ArrayIndexOutOfBoundsException. ids14 is also empty but is a different object, because each
     * initializer creates its own array.
     */
    public static  int[] ids4 = {};

    /**
     * Five of its six values also occur in ids1, but at other positions. For example, 2130969257
     * is at position 3 here and at position 13 in ids1, so a position cannot be carried from one
     * array to another.
     */
    public static  int[] ids5 = {2130968717, 2130968724, 2130968900, 2130969257, 2130970044, 2130970205};

    public static  int[] ids6 = {2130969148, 2130969307};

    /**
     * Eight entries. Its single smaller value, 16842994, comes first, so the larger values fill
     * positions 1 to 7.
     */
    public static  int[] ids7 = {16842994, 2130968795, 2130968798, 2130969443, 2130969444, 2130969646, 2130969889, 2130969910};

    /**
     * ids124 holds the same six values in the same order, but it is a distinct array. Overwriting
     * an entry here leaves ids124 unchanged, and the two compare unequal with == although
     * Arrays.equals reports them equal.
     */
    public static int[] ids8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * 16843161 is at position 1 here but at position 0 in ids10 and ids125. This shows how
     * dropping a leading value shifts every later entry down by one position.
     */
    public static int[] ids9 = {16842960, 16843161};

    public static int[] ids10 = {16843161, 16843849, 16843850, 16843851};

    /**
     * Nine entries: three smaller values at positions 0 to 2, then six larger ones. The first of
     * those, 2130969114 at position 3, also appears in ids1, ids22, ids47 and others.
     */
    public static  int[] ids11 = {16842964, 16843919, 16844096, 2130969114, 2130969149, 2130969432, 2130969433, 2130969434, 2130970029};

    public static int[] ids12 = {2130970020, 2130970021, 2130970025, 2130970026};

    public static int[] ids13 = {2130969427, 2130969428, 2130969429};

    public static int[] ids14 = {};

    public static int[] ids15 = {16843033, 2130970007, 2130970188, 2130970189};

    public static int[] ids16 = {16843074, 2130970181, 2130970182, 2130970183};

    public static  int[] ids17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    /**
     * 22 entries, valid positions 0 to 21. It ends with 2130970096 and 2130970151, the same two
     * values that end ids131, where they sit at positions 14 and 15.
     */
    public static  int[] ids18 = {16842804, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130969088, 2130969090,
            2130969092, 2130969093, 2130969095, 2130969097, 2130969098, 2130969099, 2130969118, 2130969183, 2130969220, 2130969230, 2130969355,
            2130969436, 2130970096, 2130970151};

    /**
     * 127 entries, positions 0 to 126, which covers every attrN value (the largest is 73). Its
     * first two values are from the smaller range and the other 125 from the larger one.
     */
    public static  int[] ids19 = {16842839, 16842926, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
            2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618,
            2130968619, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968630, 2130968678, 2130968679, 2130968680,
            2130968681, 2130968706, 2130968767, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968800, 2130968801,
            2130968846, 2130968857, 2130968913, 2130968914, 2130968915, 2130968917, 2130968918, 2130968919, 2130968920, 2130968945,
            2130968947, 2130968969, 2130969000, 2130969057, 2130969062, 2130969063, 2130969069, 2130969074, 2130969105, 2130969106,
            2130969110, 2130969111, 2130969113, 2130969273, 2130969292, 2130969439, 2130969440, 2130969441, 2130969442, 2130969445,
            2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969720, 2130969721,
            2130969722, 2130969761, 2130969763, 2130969790, 2130969796, 2130969797, 2130969798, 2130969833, 2130969838, 2130969840,
            2130969841, 2130969921, 2130969922, 2130970058, 2130970119, 2130970121, 2130970122, 2130970123, 2130970125, 2130970126,
            2130970127, 2130970128, 2130970139, 2130970140, 2130970208, 2130970209, 2130970211, 2130970212, 2130970258, 2130970273,
            2130970274, 2130970275, 2130970276, 2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282};

    public static  int[] ids20 = {2130968704, 2130968718, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968734,
            2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743,
            2130968744, 2130969275, 2130969276, 2130969354, 2130969538, 2130969542, 2130969695, 2130969698, 2130970255, 2130970256};

    public static  int[] ids21 = {16843065, 2130969262, 2130969301, 2130969306, 2130969590, 2130969880, 2130969882, 2130970221,
            2130970224, 2130970231};

    public static  int[] ids22 = {2130968637, 2130968726, 2130969114, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
            2130969172, 2130969173, 2130969266, 2130969553, 2130969650, 2130969711, 2130969713, 2130969714, 2130969808};

    public static  int[] ids23 = {16843072, 2130968975, 2130969319, 2130969846, 2130969854};

    public static  int[] ids24 = {16843039, 16843040, 16843840, 2130968726, 2130968753, 2130968754, 2130968755, 2130968756,
            2130968757, 2130968759, 2130968760, 2130968761, 2130968762, 2130969238, 2130969485, 2130969486, 2130969487, 2130969711,
            2130969713, 2130969714, 2130969718, 2130969846, 2130969854, 2130969879};

    public static  int[] ids25 = {2130968685};

    public static  int[] ids26 = {2130969789, 2130969877};

    public static  int[] ids27 = {16843071, 16843072, 2130968805, 2130968806, 2130968807, 2130968809, 2130968810, 2130968825,
            2130968991, 2130968992, 2130968994, 2130968995, 2130968997};

    /**
     * Eleven consecutive values from 2130968827 to 2130968837, so here position i holds 2130968827
     * + i; for example, position 4 holds 2130968831. This rule lasts only while no value is added
     * or removed in between.
     */
    public static  int[] ids28 = {2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834,
            2130968835, 2130968836, 2130968837};

    public static int[] ids29 = {16843016, 2130968843, 2130968844, 2130968845};

    /**
     * 42 entries. The first seven values are from the smaller range, so the first larger value,
     * 2130968849, sits at position 7.
     */
    public static  int[] ids30 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968849, 2130968850,
            2130968854, 2130968855, 2130968858, 2130968859, 2130968860, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867,
            2130968868, 2130968873, 2130968874, 2130968875, 2130968877, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897,
            2130968898, 2130968899, 2130969133, 2130969263, 2130969279, 2130969284, 2130969813, 2130969846, 2130969854, 2130969885,
            2130970141, 2130970156};

    public static  int[] ids31 = {2130968848, 2130968869, 2130968870, 2130968871, 2130969843, 2130969911, 2130969913};

    public static  int[] ids32 = {2130969302, 2130969304, 2130969305};

    public static  int[] ids33 = {2130968889, 2130968892};

    public static  int[] ids34 = {2130968890, 2130969516, 2130969844};

    public static  int[] ids35 = {2130968904, 2130968905, 2130968906, 2130968998, 2130969151, 2130969152, 2130969153, 2130969154,
            2130969155, 2130969156, 2130969157, 2130969158, 2130969166, 2130969232, 2130969541, 2130969822, 2130969824, 2130970030,
            2130970191, 2130970193, 2130970194, 2130970201, 2130970204, 2130970207};

    public static  int[] ids36 = {2130969365, 2130969366};

    public static  int[] ids37 = {16843173, 16843551, 16844359, 2130968686, 2130969350};

    public static  int[] ids38 = {16843015, 2130968792, 2130968802, 2130968803};

    /**
     * 124 entries. ids42 begins the same way but has 16843189 and 16843190 inserted after
     * 16843072, so 16843551 is at position 13 here and at position 15 there.
     */
    public static  int[] ids39 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968690, 2130968693, 2130968748, 2130968749, 2130968750,
            2130968839, 2130968980, 2130968981, 2130969087, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
            2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969214, 2130969215, 2130969216,
            2130969217, 2130969218, 2130969252, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373,
            2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383,
            2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393,
            2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403,
            2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969414,
            2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969425, 2130969430,
            2130969640, 2130969641, 2130969728, 2130969745, 2130969754, 2130969784, 2130969785, 2130969786, 2130970234, 2130970236,
            2130970238, 2130970263};

    /**
     * Shares much of ids39's content, but five values from 16842965 to 16842969 follow the first
     * entry. That pushes 16842972 from position 2 in ids39 to position 6 here.
     */
    public static  int[] ids40 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701,
            16843702, 16843840, 16844091, 16844092, 2130968748, 2130968749, 2130968750, 2130968839, 2130968881, 2130968882, 2130968883,
            2130968884, 2130968885, 2130968977, 2130968980, 2130968981, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
            2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969214, 2130969215,
            2130969216, 2130969217, 2130969218, 2130969252, 2130969359, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
            2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381,
            2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391,
            2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401,
            2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411,
            2130969412, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422,
            2130969425, 2130969426, 2130969430};

    public static  int[] ids41 = {2130968983, 2130969750};

    /**
     * Compared with ids39 it adds five values (16843189, 16843190, 2130968976, 2130969055,
     * 2130970018) and leaves out six, among them 2130969385 and 2130969408. That gives 124 + 5 − 6
     * = 123 entries.
     */
    public static  int[] ids42 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968690, 2130968693, 2130968748,
            2130968749, 2130968750, 2130968839, 2130968976, 2130968980, 2130968981, 2130969055, 2130969087, 2130969200, 2130969201,
            2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
            2130969212, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969252, 2130969367, 2130969368, 2130969369,
            2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379,
            2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390,
            2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400,
            2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969409, 2130969410, 2130969411,
            2130969412, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422,
            2130969425, 2130969430, 2130969640, 2130969641, 2130969728, 2130969745, 2130969754, 2130969786, 2130970018, 2130970236,
            2130970238};

    public static int[] ids43 = {2130969349, 2130970028};

    public static  int[] ids44 = {16842931, 2130969362, 2130969363, 2130969364, 2130969413, 2130969423, 2130969424};

    public static  int[] ids45 = {2130968703, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969034,
            2130969035, 2130969036, 2130969586};

    public static  int[] ids46 = {2130968700, 2130968701, 2130968745, 2130968912, 2130969094, 2130969237, 2130969920, 2130970162};

    public static int[] ids47 = {2130969114};

    public static  int[] ids48 = {2130968903, 2130969114, 2130969159, 2130969160, 2130969263, 2130969885, 2130969899};

    public static  int[] ids49 = {2130968751, 2130968752};

    public static int[] ids50 = {16842766, 2130968726, 2130968727, 2130968766, 2130969114, 2130969133, 2130969174, 2130969175,
            2130969263, 2130969277, 2130969540, 2130969779, 2130969813, 2130969846, 2130969854, 2130969885, 2130970248};

    /**
     * Holds only the first value of ids49. Position 0 gives the same id in both arrays, while
     * position 1, valid in ids49, throws here.
     */
    public static int[] ids51 = {2130968751};

    public static int[] ids52 = {2130969336, 2130969437};

    public static  int[] ids53 = {2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228};

    public static  int[] ids54 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969219, 2130969229, 2130969230, 2130969231,
            2130970243};

    public static  int[] ids55 = {16843017, 16843264, 2130969234};

    public static int[] ids56 = {16842755, 16842960, 16842961};

    /**
     * Same as ids56 without its middle value, so 16842961 moves from position 2 in ids56 to
     * position 1 here. Position 2 is out of range for this two-entry array.
     */
    public static int[] ids57 = {16842755, 16842961};

    public static  int[] ids58 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};

    public static int[] ids59 = {16843173, 16844052};

    public static  int[] ids60 = {2130968688, 2130968763, 2130968785, 2130968999, 2130969022, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969709, 2130969815, 2130969816, 2130969818, 2130970265};

    public static  int[] ids61 = {2130969485, 2130969486, 2130969487, 2130969711, 2130969713, 2130969714, 2130969716, 2130969718};

    public static  int[] ids62 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969026, 2130969236, 2130969640, 2130969642, 2130970234, 2130970236, 2130970238};

    /**
     * Close to ids62 but without 16843552 and 16843553, so 16843554 is at position 1 here and at
     * position 3 in ids62.
     */
    public static  int[] ids63 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840,
            2130969026, 2130969236, 2130969640, 2130969642, 2130970236, 2130970238, 2130970267, 2130970268, 2130970269, 2130970270,
            2130970271};

    public static  int[] ids64 = {2130969026, 2130969087, 2130969236, 2130969347, 2130969642, 2130969728, 2130969738, 2130969739,
            2130969740, 2130969741, 2130969914, 2130970236};

    /**
     * Its first 16 entries match ids63 position for position, from 16843551 to 2130970238. After
     * that this array starts one value lower, at 2130970266, so 2130970267 sits at position 17
     * here and at 16 in ids63.
     */
    public static  int[] ids65 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840,
            2130969026, 2130969236, 2130969640, 2130969642, 2130970236, 2130970238, 2130970266, 2130970267, 2130970268, 2130970269,
            2130970270};

    public static int[] ids66 = {2130969236, 2130969642, 2130969643, 2130969644, 2130969699, 2130969701, 2130969702, 2130970240,
            2130970241, 2130970242, 2130970260, 2130970261, 2130970262};

    public static  int[] ids67 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968748, 2130968749, 2130968750, 2130968839, 2130968980, 2130968981, 2130969252, 2130969367, 2130969368, 2130969369,
            2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379,
            2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389,
            2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399,
            2130969400, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410,
            2130969411, 2130969412, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421,
            2130969422, 2130969425, 2130969430, 2130969539, 2130969544, 2130969589, 2130969593};

    public static int[] ids68 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969067, 2130969072, 2130969551, 2130969883};

    public static  int[] ids69 = {16842931, 16842996, 16842997, 16843137};

    public static  int[] ids70 = {2130969299, 2130969303, 2130970230};

    public static  int[] ids71 = {16843436, 16843437};

    public static  int[] ids72 = {2130968719, 2130968720, 2130968721, 2130968722, 2130968726};

    public static  int[] ids73 = {2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493};

    public static  int[] ids74 = {16843296, 16843916, 2130969104, 2130969903, 2130969904, 2130969905, 2130969906};

    public static  int[] ids75 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968726, 2130968727, 2130969010,
            2130969114, 2130969278, 2130969280, 2130969281, 2130969282, 2130969285, 2130969286, 2130969813, 2130969846, 2130969854,
            2130970032, 2130970033, 2130970206};

    public static  int[] ids76 = {16842766, 2130968847, 2130969843, 2130969913};

    /**
     * Ends with 2130970285, the largest value in this file. It is 16513362 below Integer.MAX_VALUE
     * (2147483647), so every literal here fits in an int without an L suffix.
     */
    public static  int[] ids77 = {16843277, 2130968726, 2130969040, 2130969041, 2130969042, 2130969043, 2130969657, 2130969795,
            2130970283, 2130970284, 2130970285};

    public static  int[] ids78 = {16843191, 16843192, 16843193, 16843194, 2130969317, 2130969329, 2130969330, 2130969337,
            2130969338, 2130969343};

    public static  int[] ids79 = {16843237, 2130968808, 2130968849, 2130968851, 2130968852, 2130968853, 2130968854, 2130969813,
            2130969846, 2130969854, 2130970022, 2130970032, 2130970033};

    public static int[] ids80 = {16843015, 2130968792, 2130968794, 2130968796, 2130968797, 2130968802, 2130968838, 2130968856,
            2130969137, 2130969144, 2130970250};

    public static int[] ids81 = {2130970023, 2130970024};

    public static int[] ids82 = {2130969068, 2130969070, 2130969071, 2130969073, 2130969356};

    public static int[] ids83 = {2130968802, 2130970250};

    public static int[] ids84 = {2130969846, 2130969854};

    public static  int[] ids85 = {2130970166, 2130970167, 2130970168, 2130970169, 2130970225, 2130970226, 2130970227};

    public static  int[] ids86 = {16843958, 16844159, 2130969436};

    /**
     * Differs from ids86 only in its first entry, so positions 1 and 2 give the same two values in
     * both arrays.
     */
    public static int[] ids87 = {16842804, 16844159, 2130969436};

    public static int[] ids88 = {2130968726, 2130968891, 2130969348};

    public static  int[] ids89 = {2130969459, 2130969461, 2130969650, 2130970041, 2130970192};

    public static  int[] ids90 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static  int[] ids91 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968605, 2130968625, 2130968627, 2130968687, 2130968984, 2130969285,
            2130969286, 2130969697, 2130969881, 2130970214};

    public static  int[] ids92 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969778, 2130970034};

    public static  int[] ids93 = {2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599};

    public static  int[] ids94 = {2130968690, 2130968693, 2130969087, 2130969639, 2130969641, 2130969728, 2130969784, 2130969785,
            2130969786, 2130970236};

    public static int[] ids95 = {2130969700, 2130969703};

    public static  int[] ids96 = {2130968697, 2130969023, 2130969359, 2130969600, 2130969640, 2130969886};

    public static int[] ids97 = {2130969044, 2130969360};

    public static  int[] ids98 = {2130970093, 2130970094, 2130970095};

    public static  int[] ids99 = {16843093, 16843097, 16843173, 2130969484, 2130969846};

    public static  int[] ids100 = {2130968628, 2130968726, 2130969114, 2130969315, 2130969316, 2130969321, 2130969322, 2130969326,
            2130969327, 2130969328, 2130969340, 2130969341, 2130969342, 2130969343, 2130969353, 2130969552};

    public static  int[] ids101 = {2130969256, 2130969324, 2130969554, 2130969711, 2130969716, 2130969718, 2130969846, 2130969854};

    public static  int[] ids102 = {16842931, 16842964, 16842973, 16843039, 2130968769, 2130969070, 2130969071, 2130969102,
            2130969114, 2130969256, 2130969316, 2130969318, 2130969320, 2130969321, 2130969322, 2130969323, 2130969328,
            2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969339, 2130969341,
            2130969343, 2130969344, 2130969552, 2130969846, 2130969854, 2130970035, 2130970036, 2130970037, 2130970038,
            2130970215};

    public static int[] ids103 = {2130968888, 2130970091};

    public static  int[] ids104 = {2130968705, 2130969084, 2130969085, 2130969086, 2130969435, 2130969535, 2130969543, 2130969645,
            2130969655, 2130969705, 2130969814, 2130969957, 2130969958, 2130969959, 2130969960, 2130969961, 2130970216, 2130970217, 2130970218};

    public static  int[] ids105 = {16843126, 16843465, 2130969708};

    public static int[] ids106 = {2130970019};

    public static  int[] ids107 = {16842972, 16843551, 2130969401, 2130969640, 2130970263};

    public static int[] ids108 = {2130969516};

    public static int[] ids109 = {2130969591, 2130970254};

    public static int[] ids110 = {2130969710, 2130969717};

    public static  int[] ids111 = {16842948, 16842987, 16842993, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
            2130969361, 2130969812, 2130969919, 2130970008};

    public static int[] ids112 = {2130969309};

    public static int[] ids113 = {2130968758};

    public static  int[] ids114 = {16842804, 16843087, 16843088, 2130968726, 2130969045, 2130969048, 2130969114, 2130969233,
            2130969264, 2130969650, 2130970032, 2130970033, 2130970190};

    public static  int[] ids115 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968691, 2130968692,
            2130968708, 2130968716, 2130968726, 2130968893, 2130968974, 2130969047, 2130969239, 2130969256, 2130969264, 2130969287,
            2130969358, 2130969787, 2130969788, 2130969830, 2130969831, 2130969832, 2130970039, 2130970048, 2130970249, 2130970264};

    /**
     * Values run from 2130969005 to 2130969015 with 2130969010 absent, so "first value plus
     * position" holds only up to position 4. Position 5 holds 2130969011, not 2130969010.
     */
    public static int[] ids116 = {2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969011, 2130969012,
            2130969013, 2130969014, 2130969015};

    public static  int[] ids117 = {2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130969846,
            2130969854, 2130970032, 2130970033};

    public static  int[] ids118 = {16843039, 16843040, 16843840, 2130968726, 2130968753, 2130969003, 2130969846, 2130969854};

    public static  int[] ids119 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969253, 2130969254, 2130969351, 2130969352,
            2130969592, 2130970163, 2130970164, 2130970165, 2130970170, 2130970171, 2130970172, 2130970176, 2130970177, 2130970178,
            2130970179, 2130970180, 2130970184, 2130970185, 2130970186, 2130970221, 2130970222, 2130970223, 2130970228, 2130970229,
            2130970230};

    public static int[] ids120 = {2130969916, 2130969917, 2130969918};

    public static  int[] ids121 = {16843039, 2130968626, 2130968694, 2130968723, 2130968726, 2130968727, 2130969114, 2130969536,
            2130969846, 2130969854};

    public static  int[] ids122 = {16842930, 16843126, 16843131, 16843362, 2130969762};

    public static int[] ids123 = {16842960, 2130968982};

    public static  int[] ids124 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static int[] ids125 = {16843161};

    public static int[] ids126 = {2130969049};

    public static  int[] ids127 = {16843044, 16843045, 16843074, 2130969888, 2130969956, 2130970054, 2130970055, 2130970059,
            2130970173, 2130970174, 2130970175, 2130970220, 2130970232, 2130970233};

    /**
     * Holds alone the last value of ids83 and of ids80. The id found at position 1 in ids83 and at
     * position 10 in ids80 is found here at position 0.
     */
    public static int[] ids128 = {2130970250};

    public static  int[] ids129 = {16842754, 16842994, 16843087};

    /**
     * 27 entries from 2130970062 to 2130970090, with 2130970084 and 2130970087 absent. Position 21
     * holds 2130970083, position 22 jumps to 2130970085, and position 26 holds the last value,
     * 2130970090.
     */
    public static  int[] ids130 = {2130970062, 2130970063, 2130970064, 2130970065, 2130970066, 2130970067, 2130970068, 2130970069,
            2130970070, 2130970071, 2130970072, 2130970073, 2130970074, 2130970075, 2130970076, 2130970077, 2130970078, 2130970079,
            2130970080, 2130970081, 2130970082, 2130970083, 2130970085, 2130970086, 2130970088, 2130970089, 2130970090};

    public static  int[] ids131 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969220, 2130969230, 2130970096, 2130970151};

    public static int[] ids132 = {2130970146};

    /**
     * 74 entries, so its last valid position is 73, equal to the largest attrN value. With one
     * entry fewer, a position of 73 would throw here.
     */
    public static  int[] ids133 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968774, 2130968775,
            2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130969016,
            2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969024, 2130969025, 2130969123, 2130969124, 2130969125,
            2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142,
            2130969143, 2130969145, 2130969146, 2130969150, 2130969258, 2130969259, 2130969260, 2130969261, 2130969269, 2130969270,
            2130969271, 2130969272, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969747, 2130969748, 2130969749,
            2130969775, 2130969776, 2130969777, 2130969846, 2130969854, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015,
            2130970016, 2130970017, 2130970045, 2130970046, 2130970047};

    public static int[] ids134 = {16842804, 2130969131, 2130969132};

    public static  int[] ids135 = {16842927, 16843072, 2130968793, 2130968901, 2130968902, 2130968985, 2130968986, 2130968987,
            2130968988, 2130968989, 2130968990, 2130969458, 2130969460, 2130969537, 2130969552, 2130969648, 2130969649, 2130969762,
            2130970040, 2130970042, 2130970043, 2130970191, 2130970195, 2130970196, 2130970197, 2130970198, 2130970199, 2130970200,
            2130970202, 2130970203};

    public static  int[] ids136 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968726, 2130969884};

    public static int[] ids137 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970234};

    public static  int[] ids138 = {16842960, 2130968714, 2130968978, 2130968979, 2130969108, 2130969360, 2130969637, 2130969728,
            2130970009, 2130970235, 2130970237};

    public static  int[] ids139 = {2130968982, 2130969804, 2130969805, 2130969806, 2130969807};

    public static int[] ids140 = {16842752, 16842970, 2130969712, 2130969715, 2130970161};

    public static int[] ids141 = {16842964, 2130968726, 2130968727};

    /**
     * Its single value, 16842948, is also the first entry of ids39, ids40, ids42, ids67 and
     * ids111. Only position 0 is valid here.
     */
    public static int[] ids142 = {16842948};

    /**
     * Last array: three values, valid positions 0 to 2. Its first value, 16842960, also opens ids9
     * and ids123 but is the second entry of ids56.
     */
    public static int[] ids143 = {16842960, 16842994, 16842995};
}
