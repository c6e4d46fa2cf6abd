/*
 * Holds a flat table of integer ids as public static int fields. Each field starts at the hex
 * value its name repeats, with 0x7f in the top byte and 0x0e in the next. Nothing here computes or
 * checks anything; callers read a field by name. Because the fields are not final, they are not
 * compile-time constants. Readers therefore see the value held at run time, and any assignment to
 * a field changes it for every reader in the process.
 */
package app.resources.ids;

/**
 * Abstract and without instance members, so every member is reached through the class name rather
 * than an object. Each field name spells the same hex digits as its initial value, so name and
 * value agree only until something assigns to the field.
 */
public abstract class ResourceIdsType0E {
    /**
     * Worked split of this value: 0x7f0e00fb has top byte 0x7f, next byte 0x0e and low 16 bits
     * 0x00fb, which is 251. Every other field in this class differs only in those low 16 bits.
     */
    public static int res7f0e00fb = 0x7f0e00fb;
    public static int res7f0e013f = 0x7f0e013f;
    public static int res7f0e00fd = 0x7f0e00fd;
    public static int res7f0e0140 = 0x7f0e0140;
    public static int res7f0e00fe = 0x7f0e00fe;
    public static int res7f0e0141 = 0x7f0e0141;
    public static int res7f0e00ff = 0x7f0e00ff;
    public static int res7f0e0142 = 0x7f0e0142;
    public static int res7f0e0100 = 0x7f0e0100;
    public static int res7f0e0143 = 0x7f0e0143;
    public static int res7f0e0102 = 0x7f0e0102;
    public static int res7f0e0147 = 0x7f0e0147;
    public static int res7f0e0103 = 0x7f0e0103;
    public static int res7f0e0148 = 0x7f0e0148;
    public static int res7f0e0104 = 0x7f0e0104;
    public static int res7f0e014a = 0x7f0e014a;
    public static int res7f0e0105 = 0x7f0e0105;
    public static int res7f0e014b = 0x7f0e014b;
    public static int res7f0e0106 = 0x7f0e0106;
    public static int res7f0e014c = 0x7f0e014c;
    public static int res7f0e0107 = 0x7f0e0107;
    public static int res7f0e0150 = 0x7f0e0150;
    public static int res7f0e010a = 0x7f0e010a;
    public static int res7f0e0151 = 0x7f0e0151;
    public static int res7f0e010b = 0x7f0e010b;
    public static int res7f0e0152 = 0x7f0e0152;
    public static int res7f0e010c = 0x7f0e010c;
    public static int res7f0e010d = 0x7f0e010d;
    public static int res7f0e010e = 0x7f0e010e;
    public static int res7f0e0110 = 0x7f0e0110;
    public static int res7f0e0111 = 0x7f0e0111;
    public static int res7f0e0113 = 0x7f0e0113;
    public static int res7f0e0114 = 0x7f0e0114;
    public static int res7f0e0115 = 0x7f0e0115;
    public static int res7f0e0116 = 0x7f0e0116;
    public static int res7f0e0117 = 0x7f0e0117;
    public static int res7f0e0118 = 0x7f0e0118;
    public static int res7f0e0119 = 0x7f0e0119;
    public static int res7f0e011a = 0x7f0e011a;
    /**
     * Declaration order is not numeric order. From here, low values in the 0x001c to 0x0031 and
     * 0x009d to 0x00a7 ranges alternate with higher ones from 0x011b upward, so code must not
     * assume the fields ascend.
     */
    public static int res7f0e001c = 0x7f0e001c;
    public static int res7f0e011b = 0x7f0e011b;
    public static int res7f0e001e = 0x7f0e001e;
    public static int res7f0e011c = 0x7f0e011c;
    public static int res7f0e001f = 0x7f0e001f;
    public static int res7f0e011d = 0x7f0e011d;
    public static int res7f0e0020 = 0x7f0e0020;
    public static int res7f0e011f = 0x7f0e011f;
    public static int res7f0e0021 = 0x7f0e0021;
    public static int res7f0e0120 = 0x7f0e0120;
    public static int res7f0e0026 = 0x7f0e0026;
    public static int res7f0e0122 = 0x7f0e0122;
    public static int res7f0e0027 = 0x7f0e0027;
    public static int res7f0e0123 = 0x7f0e0123;
    public static int res7f0e002a = 0x7f0e002a;
    public static int res7f0e0124 = 0x7f0e0124;
    public static int res7f0e002b = 0x7f0e002b;
    public static int res7f0e0125 = 0x7f0e0125;
    public static int res7f0e002c = 0x7f0e002c;
    public static int res7f0e0127 = 0x7f0e0127;
    public static int res7f0e002d = 0x7f0e002d;
    public static int res7f0e0128 = 0x7f0e0128;
    public static int res7f0e002e = 0x7f0e002e;
    public static int res7f0e0129 = 0x7f0e0129;
    public static int res7f0e002f = 0x7f0e002f;
    public static int res7f0e012d = 0x7f0e012d;
    public static int res7f0e0030 = 0x7f0e0030;
    public static int res7f0e012e = 0x7f0e012e;
    public static int res7f0e0031 = 0x7f0e0031;
    public static int res7f0e0130 = 0x7f0e0130;
    /**
     * Among the low values the set jumps from 0x0031 to 0x009d, so one id cannot be produced by
     * counting up from another field.
     */
    public static int res7f0e009d = 0x7f0e009d;
    public static int res7f0e0131 = 0x7f0e0131;
    public static int res7f0e009e = 0x7f0e009e;
    public static int res7f0e0133 = 0x7f0e0133;
    public static int res7f0e009f = 0x7f0e009f;
    public static int res7f0e0134 = 0x7f0e0134;
    public static int res7f0e00a0 = 0x7f0e00a0;
    public static int res7f0e0135 = 0x7f0e0135;
    public static int res7f0e00a1 = 0x7f0e00a1;
    public static int res7f0e0136 = 0x7f0e0136;
    public static int res7f0e00a2 = 0x7f0e00a2;
    public static int res7f0e0137 = 0x7f0e0137;
    public static int res7f0e00a3 = 0x7f0e00a3;
    public static int res7f0e0138 = 0x7f0e0138;
    public static int res7f0e00a4 = 0x7f0e00a4;
    public static int res7f0e0139 = 0x7f0e0139;
    public static int res7f0e00a5 = 0x7f0e00a5;
    public static int res7f0e013a = 0x7f0e013a;
    public static int res7f0e00a6 = 0x7f0e00a6;
    public static int res7f0e013b = 0x7f0e013b;
    public static int res7f0e00a7 = 0x7f0e00a7;
    public static int res7f0e013c = 0x7f0e013c;
}
