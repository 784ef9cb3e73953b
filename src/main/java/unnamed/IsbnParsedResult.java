/*
 * ZXing parsed result of type ISBN that holds the ISBN string and shows it unchanged as its
 * display text.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

public final class IsbnParsedResult extends ParsedResult {

    public final String isbn;

    public IsbnParsedResult(String isbn) {
        super(ParsedResultType.ISBN);
        this.isbn = isbn;
    }

    @Override
    public String getDisplayResult() {
        return isbn;
    }

    public String getIsbn() {
        return isbn;
    }

}
