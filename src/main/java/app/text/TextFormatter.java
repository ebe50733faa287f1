/*
 * Text helpers for chapter content: a word count that counts each listed CJK character or symbol
 * once and each run of Latin letters, digits or ASCII symbols once, plus formatting that trims
 * text, removes full-width spaces and collapses blank lines. indentParagraph builds on
 * formatContent, which builds on replaceLeadingSpaces and collapseBlankLines, to start every line
 * with two full-width spaces and separate lines with a blank line.
 */
package app.text;

import android.text.TextUtils;

public class TextFormatter {

    /**
     * 统计字数：中文字符及符号逐个计数，英文、数字和半角符号按空白分隔的段计数
     */
    public static int countWords(String str) {
        // str must not be null, since trim is called first; whitespace-only input counts 0.
        if (TextUtils.isEmpty(str.trim())) {
            return 0;
        }

        // 1.1 保留中文字符和中文符号进行统计
        String str_ch_symbol_before = "\\u4e00-\\u9fa5\uff0c\u3002\u300a\u300b\uff1f\uff1b\u2019\u2018\uff1a\u201c\u201d\u3010\u3011\u3001\uff09\uff08\u2026\u2026\uffe5\uff01\u00b7\uff11\uff12\uff13\uff14\uff15\uff16\uff17\uff18\uff19\uff10\uff31\uff37\uff25\uff32\uff34\uff39\uff35\uff29\uff2f\uff30\uff21\uff33\uff24\uff26\uff27\uff28\uff2a\uff2b\uff2c\uff3a\uff38\uff23\uff36\uff22\uff2e\uff2d\uff51\uff57\uff45\uff52\uff54\uff59\uff55\uff49\uff4f\uff50\uff41\uff53\uff44\uff46\uff47\uff48\uff4a\uff4b\uff4c\uff5a\uff58\uff43\uff56\uff42\uff4e\uff4d\uff40\uff0d\uff1d\uff3b\uff3d\uff3c\uff1b\uff07\uff0c\uff0e\uff0f\uff5e\uff01\uff20\uff03\uff04\uff05\uff3e\uff06\uff0a\uff08\uff09\uff3f\uff0b\uff5b\uff5d\uff5c\uff1a\uff02\uff1c\uff1e\uff1f\uff5e\uff01\uff03\uffe5\u2026\u2026\u00d7\u2014\u2014\u201c\u201d\u300a\u300b\u3010\u3011\uff1b\u2018\uff0c\u3002\u3001\u00b7";
        // A negated class: deleting every character not listed leaves only the listed ones, and
        // each of them counts as one word.
        String str_ch_symbol_after = "[^" + str_ch_symbol_before + "]";
        int str_ch_symbol_about = str.replaceAll(str_ch_symbol_after, "").length();

        // 1.2 符号英文数值分离,进行统计
        String str_symbol_en_number = "(a-zA-Z0-9`\\-=';.,/~!@#$%^&*()_+|}{\":><?\\[\\])";
        // The pattern is placed inside brackets, so its parentheses are literal class members, not
        // a group. Every other character becomes a space, and splitting on single spaces gives
        // empty pieces for runs, which the loop skips. Example: "hi" and "ok" around two Chinese
        // characters give 2 runs plus 2 characters, total 4.
        String[] split = str.replaceAll("[^" + str_symbol_en_number + "]", " ").split(" ");
        int split_length_about = 0;
        for (String value : split) {
            if (value.trim().length() != 0) {
                split_length_about++;
            }
        }

        return split_length_about + str_ch_symbol_about;
    }

    public static String formatContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            content = content.trim();
            // replaceLeadingSpaces(" ") yields a single full-width space, so this removes every
            // full-width space anywhere in the content, not only at line starts.
            content = content.replaceAll(replaceLeadingSpaces(" "),"");
            content = collapseBlankLines(content);
            return content;
        }
        return "";
    }

    public static String indentParagraph(String content) {
        if (!TextUtils.isEmpty(content)) {
            String value = formatContent(content);
            if (TextUtils.isEmpty(value)) {
                // Empty content still gets the two full-width-space indent.
                return replaceLeadingSpaces("  ");
            }
            // Example: "a\nb" becomes indent + "a", a blank line, then indent + "b".
            return replaceLeadingSpaces("  ") + value.replaceAll("\n", "\n\n" + replaceLeadingSpaces("  "));
        }
        return replaceLeadingSpaces("  ");
    }

    /**
     * 用全角空格替换前缀半角空格
     */
    public static String replaceLeadingSpaces(String str) {
        char[] cStrs = str.toCharArray();
        for (int i = 0; i < cStrs.length; i++) {
            // Only positions 0 and 1 are checked, so a third leading space stays half-width.
            if (cStrs[i] == ' ' && (i == 0 || i == 1)) {
                cStrs[i] = '\u3000';
            }
        }
        return new String(cStrs);
    }

    public static String normalizeEnSpaces(String str) {
        if (TextUtils.isEmpty(str)) {
            // Null or empty input returns a fixed placeholder text instead of an empty string.
            return "未设置";
        }
        char[] cStrs = str.toCharArray();
        for (int i = 0; i < cStrs.length; i++) {
            if (cStrs[i] == '\u2002') {
                cStrs[i] = ' ';
            }
        }
        return new String(cStrs);
    }

    public static String collapseBlankLines(String str) {
        if (!TextUtils.isEmpty(str)) {
            // One replaceAll pass shortens each run without removing it: "\n\n\n" becomes "\n\n",
            // so recursion repeats until no pair is left and the result here is "\n".
            if (str.contains("\n\n")) {
                return collapseBlankLines(str.replaceAll("\n\n", "\n"));
            }
            return str;
        }
        return "";
    }
}
