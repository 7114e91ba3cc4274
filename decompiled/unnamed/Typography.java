/*
 * Builds a fixed set of text styles once, when the class is loaded, each derived from
 * TextDefaults.defaultStyle. A TextSpec seed is made from the default style's span fields and
 * paragraph line height. Three TextSpec styles are copies of that seed, and eighteen ShapeSource
 * styles are copies of the default style itself. Each style follows the same recipe: read its font
 * name from TypographyTokens and require it to be non-null, cast its weight token to int, create
 * the font from the name, the weight and its own FontSettings entry, then copy with the style's
 * size, tracking and line-height tokens.
 */
package unnamed;

/**
 * The class is abstract and holds only static fields, so callers read the styles directly, for
 * example Typography.timeStyle, without creating an instance.
 */
public abstract class Typography {
    /**
     * Three TextSpec styles, each a TextSpec.copy of the seed t built below rather than of the
     * default ShapeSource.
     */
    public static final TextSpec primaryStyle;
    public static final TextSpec secondaryStyle;
    public static final TextSpec tertiaryStyle;
    /**
     * Eighteen ShapeSource styles, each a ShapeSource.copy of the default style base; the fields
     * are declared in the same order they are assigned in the static block.
     */
    public static final ShapeSource headlineStyle;
    public static final ShapeSource titleStyle;
    public static final ShapeSource subtitleStyle;
    public static final ShapeSource labelStyle;
    public static final ShapeSource captionStyle;
    public static final ShapeSource overlineStyle;
    public static final ShapeSource bodyLargeStyle;
    public static final ShapeSource bodyMediumStyle;
    public static final ShapeSource bodySmallStyle;
    public static final ShapeSource displayStyle;
    public static final ShapeSource buttonStyle;
    public static final ShapeSource numeralStyle;
    public static final ShapeSource hintStyle;
    public static final ShapeSource footnoteStyle;
    public static final ShapeSource counterStyle;
    public static final ShapeSource timeStyle;
    public static final ShapeSource dateStyle;
    public static final ShapeSource alertStyle;

    static{
        // Shared base of the three TextSpec styles, taken from the default text style
        ShapeSource base = TextDefaults.defaultStyle;
        SpanSpec span = base.span;
        // The letter spacing is read once and passed twice, so the seed's two letter-spacing
        // arguments start out equal.
        long letterSpacing = span.letterSpacing;
        // color() is called on the span's foreground here, so the seed holds a resolved colour
        // value; the seed also takes the paragraph line height from the default style.
        TextSpec t = new TextSpec(span.background, span.foreground.color(), span.fontSize, span.fontFamily,
                span.fontWeight, span.fontStyle, span.fontSynthesis, letterSpacing, letterSpacing,
                base.paragraph.lineHeight);

        String primaryFont = TypographyTokens.primaryFont;
        // This block is the static initialiser: if Checks.notNull throws for a missing font token,
        // Java reports ExceptionInInitializerError on first use of Typography and later uses fail
        // with NoClassDefFoundError, so no style is available.
        Checks.notNull(primaryFont);
        // The cast drops any fractional part of the weight token, for example 500.9 would become
        // 500; the same int feeds both the font lookup and the separate WeightValue argument.
        int primaryWeight = (int) TypographyTokens.primaryWeight;
        // TextSpec.copy takes size, font, weight, two tracking tokens and line height in that
        // order, and every TextSpec copy ends with 99.
        primaryStyle = TextSpec.copy(t, TypographyTokens.primarySize, FontFactory.create(primaryFont, new WeightValue(primaryWeight), FontSettings.primary), new WeightValue(primaryWeight), TypographyTokens.primaryTrackingAlt, TypographyTokens.primaryTracking, TypographyTokens.primaryLineHeight, 99);

        String secondaryFont = TypographyTokens.secondaryFont;
        Checks.notNull(secondaryFont);
        int secondaryWeight = (int) TypographyTokens.secondaryWeight;
        // Same recipe as the primary style, using the secondary tokens and FontSettings.secondary;
        // only the token set and the settings entry differ between the three TextSpec styles.
        secondaryStyle = TextSpec.copy(t, TypographyTokens.secondarySize, FontFactory.create(secondaryFont, new WeightValue(secondaryWeight), FontSettings.secondary), new WeightValue(secondaryWeight), TypographyTokens.secondaryTrackingAlt, TypographyTokens.secondaryTracking, TypographyTokens.secondaryLineHeight, 99);

        String tertiaryFont = TypographyTokens.tertiaryFont;
        Checks.notNull(tertiaryFont);
        int tertiaryWeight = (int) TypographyTokens.tertiaryWeight;
        // This is the last TextSpec style; the copies that follow start from base instead of the
        // seed t.
        tertiaryStyle = TextSpec.copy(t, TypographyTokens.tertiarySize, FontFactory.create(tertiaryFont, new WeightValue(tertiaryWeight), FontSettings.tertiary), new WeightValue(tertiaryWeight), TypographyTokens.tertiaryTrackingAlt, TypographyTokens.tertiaryTracking, TypographyTokens.tertiaryLineHeight, 99);

        String headlineFont = TypographyTokens.headlineFont;
        Checks.notNull(headlineFont);
        int headlineWeight = (int) TypographyTokens.headlineWeight;
        // ShapeSource.copy takes the weight before the font, the reverse of TextSpec.copy, and a
        // single tracking token; the two nulls and 16645977 are identical across all eighteen
        // ShapeSource copies.
        headlineStyle = ShapeSource.copy(base, TypographyTokens.headlineSize, new WeightValue(headlineWeight), FontFactory.create(headlineFont, new WeightValue(headlineWeight), FontSettings.headline), TypographyTokens.headlineTracking, TypographyTokens.headlineLineHeight, null, null, 16645977);

        String titleFont = TypographyTokens.titleFont;
        Checks.notNull(titleFont);
        int titleWeight = (int) TypographyTokens.titleWeight;
        // A new WeightValue is built twice per style, once for the font and once for the copy,
        // both from the same truncated int.
        titleStyle = ShapeSource.copy(base, TypographyTokens.titleSize, new WeightValue(titleWeight), FontFactory.create(titleFont, new WeightValue(titleWeight), FontSettings.title), TypographyTokens.titleTracking, TypographyTokens.titleLineHeight, null, null, 16645977);

        String subtitleFont = TypographyTokens.subtitleFont;
        Checks.notNull(subtitleFont);
        int subtitleWeight = (int) TypographyTokens.subtitleWeight;
        subtitleStyle = ShapeSource.copy(base, TypographyTokens.subtitleSize, new WeightValue(subtitleWeight), FontFactory.create(subtitleFont, new WeightValue(subtitleWeight), FontSettings.subtitle), TypographyTokens.subtitleTracking, TypographyTokens.subtitleLineHeight, null, null, 16645977);

        String labelFont = TypographyTokens.labelFont;
        Checks.notNull(labelFont);
        int labelWeight = (int) TypographyTokens.labelWeight;
        labelStyle = ShapeSource.copy(base, TypographyTokens.labelSize, new WeightValue(labelWeight), FontFactory.create(labelFont, new WeightValue(labelWeight), FontSettings.label), TypographyTokens.labelTracking, TypographyTokens.labelLineHeight, null, null, 16645977);

        String captionFont = TypographyTokens.captionFont;
        Checks.notNull(captionFont);
        int captionWeight = (int) TypographyTokens.captionWeight;
        // FontFactory.create is called once per style, each time with that style's own
        // FontSettings entry.
        captionStyle = ShapeSource.copy(base, TypographyTokens.captionSize, new WeightValue(captionWeight), FontFactory.create(captionFont, new WeightValue(captionWeight), FontSettings.caption), TypographyTokens.captionTracking, TypographyTokens.captionLineHeight, null, null, 16645977);

        String overlineFont = TypographyTokens.overlineFont;
        Checks.notNull(overlineFont);
        int overlineWeight = (int) TypographyTokens.overlineWeight;
        overlineStyle = ShapeSource.copy(base, TypographyTokens.overlineSize, new WeightValue(overlineWeight), FontFactory.create(overlineFont, new WeightValue(overlineWeight), FontSettings.overline), TypographyTokens.overlineTracking, TypographyTokens.overlineLineHeight, null, null, 16645977);

        String bodyLargeFont = TypographyTokens.bodyLargeFont;
        Checks.notNull(bodyLargeFont);
        int bodyLargeWeight = (int) TypographyTokens.bodyLargeWeight;
        // The body styles differ from headline only in which tokens and settings entry they read;
        // each call has the same structure.
        bodyLargeStyle = ShapeSource.copy(base, TypographyTokens.bodyLargeSize, new WeightValue(bodyLargeWeight), FontFactory.create(bodyLargeFont, new WeightValue(bodyLargeWeight), FontSettings.bodyLarge), TypographyTokens.bodyLargeTracking, TypographyTokens.bodyLargeLineHeight, null, null, 16645977);

        String bodyMediumFont = TypographyTokens.bodyMediumFont;
        Checks.notNull(bodyMediumFont);
        int bodyMediumWeight = (int) TypographyTokens.bodyMediumWeight;
        bodyMediumStyle = ShapeSource.copy(base, TypographyTokens.bodyMediumSize, new WeightValue(bodyMediumWeight), FontFactory.create(bodyMediumFont, new WeightValue(bodyMediumWeight), FontSettings.bodyMedium), TypographyTokens.bodyMediumTracking, TypographyTokens.bodyMediumLineHeight, null, null, 16645977);

        String bodySmallFont = TypographyTokens.bodySmallFont;
        Checks.notNull(bodySmallFont);
        int bodySmallWeight = (int) TypographyTokens.bodySmallWeight;
        bodySmallStyle = ShapeSource.copy(base, TypographyTokens.bodySmallSize, new WeightValue(bodySmallWeight), FontFactory.create(bodySmallFont, new WeightValue(bodySmallWeight), FontSettings.bodySmall), TypographyTokens.bodySmallTracking, TypographyTokens.bodySmallLineHeight, null, null, 16645977);

        String displayFont = TypographyTokens.displayFont;
        Checks.notNull(displayFont);
        int displayWeight = (int) TypographyTokens.displayWeight;
        // Java runs these assignments in order, so a token check that throws stops every later
        // style; for example, a null displayFont leaves button through alert unassigned.
        displayStyle = ShapeSource.copy(base, TypographyTokens.displaySize, new WeightValue(displayWeight), FontFactory.create(displayFont, new WeightValue(displayWeight), FontSettings.display), TypographyTokens.displayTracking, TypographyTokens.displayLineHeight, null, null, 16645977);

        String buttonFont = TypographyTokens.buttonFont;
        Checks.notNull(buttonFont);
        int buttonWeight = (int) TypographyTokens.buttonWeight;
        buttonStyle = ShapeSource.copy(base, TypographyTokens.buttonSize, new WeightValue(buttonWeight), FontFactory.create(buttonFont, new WeightValue(buttonWeight), FontSettings.button), TypographyTokens.buttonTracking, TypographyTokens.buttonLineHeight, null, null, 16645977);

        String numeralFont = TypographyTokens.numeralFont;
        Checks.notNull(numeralFont);
        int numeralWeight = (int) TypographyTokens.numeralWeight;
        numeralStyle = ShapeSource.copy(base, TypographyTokens.numeralSize, new WeightValue(numeralWeight), FontFactory.create(numeralFont, new WeightValue(numeralWeight), FontSettings.numeral), TypographyTokens.numeralTracking, TypographyTokens.numeralLineHeight, null, null, 16645977);

        String hintFont = TypographyTokens.hintFont;
        Checks.notNull(hintFont);
        int hintWeight = (int) TypographyTokens.hintWeight;
        hintStyle = ShapeSource.copy(base, TypographyTokens.hintSize, new WeightValue(hintWeight), FontFactory.create(hintFont, new WeightValue(hintWeight), FontSettings.hint), TypographyTokens.hintTracking, TypographyTokens.hintLineHeight, null, null, 16645977);

        String footnoteFont = TypographyTokens.footnoteFont;
        Checks.notNull(footnoteFont);
        int footnoteWeight = (int) TypographyTokens.footnoteWeight;
        footnoteStyle = ShapeSource.copy(base, TypographyTokens.footnoteSize, new WeightValue(footnoteWeight), FontFactory.create(footnoteFont, new WeightValue(footnoteWeight), FontSettings.footnote), TypographyTokens.footnoteTracking, TypographyTokens.footnoteLineHeight, null, null, 16645977);

        String counterFont = TypographyTokens.counterFont;
        Checks.notNull(counterFont);
        int counterWeight = (int) TypographyTokens.counterWeight;
        counterStyle = ShapeSource.copy(base, TypographyTokens.counterSize, new WeightValue(counterWeight), FontFactory.create(counterFont, new WeightValue(counterWeight), FontSettings.counter), TypographyTokens.counterTracking, TypographyTokens.counterLineHeight, null, null, 16645977);

        String timeFont = TypographyTokens.timeFont;
        Checks.notNull(timeFont);
        int timeWeight = (int) TypographyTokens.timeWeight;
        // Same recipe again; this block only builds style objects and formats no values.
        timeStyle = ShapeSource.copy(base, TypographyTokens.timeSize, new WeightValue(timeWeight), FontFactory.create(timeFont, new WeightValue(timeWeight), FontSettings.time), TypographyTokens.timeTracking, TypographyTokens.timeLineHeight, null, null, 16645977);

        String dateFont = TypographyTokens.dateFont;
        Checks.notNull(dateFont);
        int dateWeight = (int) TypographyTokens.dateWeight;
        dateStyle = ShapeSource.copy(base, TypographyTokens.dateSize, new WeightValue(dateWeight), FontFactory.create(dateFont, new WeightValue(dateWeight), FontSettings.date), TypographyTokens.dateTracking, TypographyTokens.dateLineHeight, null, null, 16645977);

        String alertFont = TypographyTokens.alertFont;
        Checks.notNull(alertFont);
        int alertWeight = (int) TypographyTokens.alertWeight;
        // Last assignment in the initialiser: every field is static final, so a new style must be
        // declared above and assigned exactly once inside this block, or the class will not
        // compile.
        alertStyle = ShapeSource.copy(base, TypographyTokens.alertSize, new WeightValue(alertWeight), FontFactory.create(alertFont, new WeightValue(alertWeight), FontSettings.alert), TypographyTokens.alertTracking, TypographyTokens.alertLineHeight, null, null, 16645977);

    }

}
