/*
 * Turns an opacity percentage from 0 to 100 into a two-character uppercase hex alpha string by
 * table lookup, for building color strings. Each entry is the hex form of 255 * opacity / 100,
 * rounded to the nearest whole number with halves rounded up.
 */
package com.torritra.helper;

public class OpacityHex {
    /**
     * Callers get a string to put in front of or inside a color hex; the method itself builds no
     * color.
     */
    public static String toHex(int opacity) {
        // Zero percent is fully transparent.
        if(opacity == 0){
            return "00";
        }else if(opacity == 1){
            return "03";
        }else if(opacity == 2){
            return "05";
        }else if(opacity == 3){
            return "08";
        }else if(opacity == 4){
            return "0A";
        }else if(opacity == 5){
            return "0D";
        }else if(opacity == 6){
            return "0F";
        }else if(opacity == 7){
            return "12";
        }else if(opacity == 8){
            return "14";
        }else if(opacity == 9){
            return "17";
        }else if(opacity == 10){
            // 10% gives 255 * 10 / 100 = 25.5, which rounds up to 26, hex 1A.
            return "1A";
        }else if(opacity == 11){
            return "1C";
        }else if(opacity == 12){
            return "1F";
        }else if(opacity == 13){
            return "21";
        }else if(opacity == 14){
            return "24";
        }else if(opacity == 15){
            return "26";
        }else if(opacity == 16){
            return "29";
        }else if(opacity == 17){
            return "2B";
        }else if(opacity == 18){
            return "2E";
        }else if(opacity == 19){
            return "30";
        }else if(opacity == 20){
            return "33";
        }else if(opacity == 21){
            return "36";
        }else if(opacity == 22){
            return "38";
        }else if(opacity == 23){
            return "3B";
        }else if(opacity == 24){
            return "3D";
        }else if(opacity == 25){
            // 25% gives 63.75, which rounds to 64, hex 40.
            return "40";
        }else if(opacity == 26){
            return "42";
        }else if(opacity == 27){
            return "45";
        }else if(opacity == 28){
            return "47";
        }else if(opacity == 29){
            return "4A";
        }else if(opacity == 30){
            return "4D";
        }else if(opacity == 31){
            return "4F";
        }else if(opacity == 32){
            return "52";
        }else if(opacity == 33){
            return "54";
        }else if(opacity == 34){
            return "57";
        }else if(opacity == 35){
            return "59";
        }else if(opacity == 36){
            return "5C";
        }else if(opacity == 37){
            return "5E";
        }else if(opacity == 38){
            return "61";
        }else if(opacity == 39){
            return "63";
        }else if(opacity == 40){
            return "66";
        }else if(opacity == 41){
            return "69";
        }else if(opacity == 42){
            return "6B";
        }else if(opacity == 43){
            return "6E";
        }else if(opacity == 44){
            return "70";
        }else if(opacity == 45){
            return "73";
        }else if(opacity == 46){
            return "75";
        }else if(opacity == 47){
            return "78";
        }else if(opacity == 48){
            return "7A";
        }else if(opacity == 49){
            return "7D";
        }else if(opacity == 50){
            // 50% gives 127.5, which rounds up to 128, hex 80.
            return "80";
        }else if(opacity == 51){
            return "82";
        }else if(opacity == 52){
            return "85";
        }else if(opacity == 53){
            return "87";
        }else if(opacity == 54){
            return "8A";
        }else if(opacity == 55){
            return "8C";
        }else if(opacity == 56){
            return "8F";
        }else if(opacity == 57){
            return "91";
        }else if(opacity == 58){
            return "94";
        }else if(opacity == 59){
            return "96";
        }else if(opacity == 60){
            return "99";
        }else if(opacity == 61){
            return "9C";
        }else if(opacity == 62){
            return "9E";
        }else if(opacity == 63){
            return "A1";
        }else if(opacity == 64){
            return "A3";
        }else if(opacity == 65){
            return "A6";
        }else if(opacity == 66){
            return "A8";
        }else if(opacity == 67){
            return "AB";
        }else if(opacity == 68){
            return "AD";
        }else if(opacity == 69){
            return "B0";
        }else if(opacity == 70){
            return "B3";
        }else if(opacity == 71){
            return "B5";
        }else if(opacity == 72){
            return "B8";
        }else if(opacity == 73){
            return "BA";
        }else if(opacity == 74){
            return "BD";
        }else if(opacity == 75){
            // 75% gives 191.25, which rounds down to 191, hex BF.
            return "BF";
        }else if(opacity == 76){
            return "C2";
        }else if(opacity == 77){
            return "C4";
        }else if(opacity == 78){
            return "C7";
        }else if(opacity == 79){
            return "C9";
        }else if(opacity == 80){
            return "CC";
        }else if(opacity == 81){
            return "CF";
        }else if(opacity == 82){
            return "D1";
        }else if(opacity == 83){
            return "D4";
        }else if(opacity == 84){
            return "D6";
        }else if(opacity == 85){
            return "D9";
        }else if(opacity == 86){
            return "DB";
        }else if(opacity == 87){
            return "DE";
        }else if(opacity == 88){
            return "E0";
        }else if(opacity == 89){
            return "E3";
        }else if(opacity == 90){
            return "E6";
        }else if(opacity == 91){
            return "E8";
        }else if(opacity == 92){
            return "EB";
        }else if(opacity == 93){
            return "ED";
        }else if(opacity == 94){
            return "F0";
        }else if(opacity == 95){
            return "F2";
        }else if(opacity == 96){
            return "F5";
        }else if(opacity == 97){
            return "F7";
        }else if(opacity == 98){
            return "FA";
        }else if(opacity == 99){
            // 99% gives 252.45, which rounds to 252, hex FC.
            return "FC";
        }else if(opacity == 100){
            // 100% gives 255, hex FF, fully opaque.
            return "FF";
        }
        // Any value outside 0 to 100, including negatives, gets an empty string.
        return "";
    }
}
