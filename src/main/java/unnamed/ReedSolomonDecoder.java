/*
 * Corrects errors in place in a block of Reed-Solomon codewords over GaloisField2. decode computes
 * syndromes by evaluating the received polynomial at powers of the field generator and returns
 * early if all of them are zero. Otherwise it runs the extended Euclidean algorithm to get the
 * error locator and evaluator. findErrorLocations finds the locator's roots by trying field
 * elements, and findErrorMagnitudes applies Forney's formula. decode then subtracts each magnitude
 * at its position and returns how many errors it fixed.
 */
package unnamed;

public final class ReedSolomonDecoder {

    public final GaloisField2 field;

    public ReedSolomonDecoder() {
        this.field = GaloisField2.INSTANCE;
    }

    /**
     * <p>
     * Decodes given set of received codewords, which include both data and error-correction
     * codewords. Really, this means it uses Reed-Solomon to detect and correct errors, in-place,
     * in the input.
     * </p>
     *
     * @param received     data and error-correction codewords
     * @param twoS         number of error-correction codewords available
     * @param erasureSlots positions of any known erasures
     * @throws ChecksumException if decoding fails for any reason
     */
    public int decode(int[] received, int twoS, int[] erasureSlots) throws ChecksumException {

        // received[0] is the highest-degree coefficient, so array index p corresponds to exponent
        // length-1-p.
        Polynomial2 poly = new Polynomial2(field, received);
        int[] syndrome = new int[twoS];
        boolean noError = true;
        // syndrome[twoS-i] holds the value at alpha^i, so the highest power comes first: with twoS
        // = 4 the array holds the values at alpha^4, alpha^3, alpha^2 and alpha^1.
        for (int i = twoS; i > 0; i--) {
            int eval = poly.evaluate(field.exp(i));
            syndrome[twoS - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        // All-zero syndromes mean the block is already a codeword, so nothing is changed and zero
        // errors are reported.
        if (noError) {
            return 0;
        }

        Polynomial2 knownErrors = field.getOne();
        if (erasureSlots != null) {
            for (int erasureSlot : erasureSlots) {
                int i = field.exp(received.length - 1 - erasureSlot);

                knownErrors = knownErrors.multiply(new Polynomial2(field, new int[]{field.subtract(0, i), 1}));
            }
        }


        Polynomial2 syndromePolynomial = new Polynomial2(field, syndrome);

        // Starts from x^twoS and the syndrome polynomial; the loop stops once the remainder's
        // degree falls below twoS/2.
        Polynomial2[] sigmaOmega = runEuclidean(field.monomial(twoS, 1), syndromePolynomial, twoS);

        Polynomial2 sigma = sigmaOmega[0];
        Polynomial2 omega = sigmaOmega[1];

        int[] errorLocations = findErrorLocations(sigma);
        int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);

        for (int i1 = 0; i1 < errorLocations.length; i1++) {
            // Turns the location alpha^k back into an array index; a k beyond the block gives a
            // negative index, and the block is rejected.
            int position = received.length - 1 - field.log(errorLocations[i1]);
            if (position < 0) {
                throw ChecksumException.create();
            }
            received[position] = field.subtract(received[position], errorMagnitudes[i1]);
        }

        return errorLocations.length;
    }

    private Polynomial2[] runEuclidean(Polynomial2 a, Polynomial2 b, int R) throws ChecksumException {

        // Swaps so that a has the larger degree, as the division below expects.
        if (a.degree() < b.degree()) {
            Polynomial2 temp = a;
            a = b;
            b = temp;
        }

        Polynomial2 rLast = a;
        Polynomial2 r = b;
        Polynomial2 tLast = field.getZero();
        Polynomial2 t = field.getOne();

        // With R = 4 the loop continues while the remainder has degree 2 or more.
        while (r.degree() >= R / 2) {
            Polynomial2 rLastLast = rLast;
            Polynomial2 tLastLast = tLast;
            rLast = r;
            tLast = t;

            // Dividing by a zero polynomial is impossible, so the block is rejected.
            if (rLast.isZero()) {
                throw ChecksumException.create();
            }
            r = rLastLast;
            Polynomial2 q = field.getZero();
            int denominatorLeadingTerm = rLast.coefficient(rLast.degree());
            int dltInverse = field.inverse(denominatorLeadingTerm);
            // Long division: each pass cancels r's leading term with a scaled shift of rLast and
            // adds that monomial to the quotient q.
            while (r.degree() >= rLast.degree() && !r.isZero()) {
                int degreeDiff = r.degree() - rLast.degree();
                int scale = field.multiply(r.coefficient(r.degree()), dltInverse);
                q = q.add(field.monomial(degreeDiff, scale));
                r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
            }
            // Computes the new Bezout coefficient tLastLast - q*tLast, written as the negation of
            // q*tLast - tLastLast.
            t = q.multiply(tLast).subtract(tLastLast).negate();
        }

        // sigma is normalised to a constant term of 1; a zero constant cannot be normalised, so
        // decoding fails.
        int sigmaTildeAtZero = t.coefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw ChecksumException.create();
        }

        // Both results are scaled by the same factor so that omega stays consistent with sigma.
        int inverse = field.inverse(sigmaTildeAtZero);
        Polynomial2 sigma = t.scale(inverse);
        Polynomial2 omega = r.scale(inverse);
        return new Polynomial2[]{sigma, omega};
    }

    private int[] findErrorLocations(Polynomial2 errorLocator) throws ChecksumException {

        // The locator's degree is the expected number of errors.
        int numErrors = errorLocator.degree();
        int[] result = new int[numErrors];
        int e = 0;
        // Tries each nonzero element in turn; a root i means the error location is the inverse of
        // i. The loop stops early once every expected root is found.
        for (int i = 1; i < field.getSize() && e < numErrors; i++) {
            if (errorLocator.evaluate(i) == 0) {
                result[e] = field.inverse(i);
                e++;
            }
        }
        // Fewer roots than the degree means the locator does not split over the field, so the
        // errors cannot be corrected.
        if (e != numErrors) {
            throw ChecksumException.create();
        }
        return result;
    }

    private int[] findErrorMagnitudes(Polynomial2 errorEvaluator,
                                      Polynomial2 errorLocator,
                                      int[] errorLocations) {

        int errorLocatorDegree = errorLocator.degree();
        int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
        // The formal derivative's x^(i-1) coefficient is field.multiply(i, coefficient of x^i),
        // stored at index degree-i because arrays hold the highest term first.
        for (int i = 1; i <= errorLocatorDegree; i++) {
            formalDerivativeCoefficients[errorLocatorDegree - i] =
                    field.multiply(i, errorLocator.coefficient(i));
        }
        Polynomial2 formalDerivative = new Polynomial2(field, formalDerivativeCoefficients);

        int s = errorLocations.length;
        int[] result = new int[s];
        for (int i = 0; i < s; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            // Forney's formula: the magnitude is -omega(X^-1) divided by sigma'(X^-1), taken at
            // the inverse of each location.
            int numerator = field.subtract(0, errorEvaluator.evaluate(xiInverse));
            int denominator = field.inverse(formalDerivative.evaluate(xiInverse));
            result[i] = field.multiply(numerator, denominator);
        }
        return result;
    }
}
