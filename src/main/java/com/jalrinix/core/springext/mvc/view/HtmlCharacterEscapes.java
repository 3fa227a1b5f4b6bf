package com.jalrinix.core.springext.mvc.view;

import org.codehaus.jackson.SerializableString;
import org.codehaus.jackson.io.CharacterEscapes;
import org.codehaus.jackson.io.SerializedString;

/**
 * 描述：html标签转义处理
 *
 */
class HtmlCharacterEscapes extends CharacterEscapes
{
    /**
     * @return 
     * @see org.codehaus.jackson.io.CharacterEscapes#getEscapeCodesForAscii()
     *
     */
    public int[] getEscapeCodesForAscii()
    {
        // start with set of characters known to require escaping (double-quote, backslash etc)
        int[] esc = CharacterEscapes.standardAsciiEscapesForJSON();
        // and force escaping of a few others:
        esc['<'] = CharacterEscapes.ESCAPE_CUSTOM;
        // Only these three ASCII characters get the custom escape; all other characters keep
        // Jackson's standard JSON escaping.
        esc['>'] = CharacterEscapes.ESCAPE_CUSTOM;
        esc['&'] = CharacterEscapes.ESCAPE_CUSTOM;
        return esc;
    }

    /**
     * @param ch
     * @return 
     * @see org.codehaus.jackson.io.CharacterEscapes#getEscapeSequence(int)
     *
     */
    public SerializableString getEscapeSequence(int ch)
    {
        String str = null;
        switch(ch) 
        {
            case '&':
            {
                str = "&amp;";
                break;
            }
            case '<':
            {
                str = "&lt;";
                break;
            }
            case '>':
            {
                str = "&gt;";
                break;
            }
            default:
            {
                // Reached only for characters marked ESCAPE_CUSTOM but not handled above; it
                // writes the character back unchanged.
                str = String.valueOf((char)ch);
                break;
            }
        }
        // For example '<' inside a JSON string is written as &lt;, so markup in values cannot form
        // tags when the JSON is placed in HTML.
        return new SerializedString(str);
    }
}
