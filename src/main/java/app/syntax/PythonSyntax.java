/*
 * Defines the Python highlighting rules as a set of TextStyle groups, plus two prebuilt instances,
 * darkTheme and lightTheme. The static block builds each instance from a ThemePalette, partly by
 * reusing theme styles and partly from TextStyle values built inline. highlight then passes each
 * stored style to a ScopeWriter together with one or more scope selector strings. getScopeName
 * supplies the root scope those selectors sit under. Each theme is built once, when the class is
 * initialised, and its fields cannot be reassigned afterwards.
 */
package app.syntax;

import highlight.ScopeWriter;

public final class PythonSyntax extends LanguageBase {
    public final TextStyle comments;

    /**
     * Only the second StringTokens field, docstring, is read by highlight.
     */
    public final StringTokens docstrings;

    public final FunctionDetails functions;

    public final Strings strings;

    /**
     * Supplies two scopes: the self parameter and the arguments of a function call.
     */
    public final Parameters selfKeywords;

    public final TextStyle classNames;

    public final TextStyle decorators;

    public final TextStyle supportTypes;

    /**
     * definition and usage map to the support.function and support.variable scopes respectively.
     */
    public final SpecialNames supportNames;

    public final TextStyle storageTypes;

    public final TextStyle numbers;

    public final TextStyle parameters;

    // scopeNames, localVariables, defaultText and parameterText are accepted but not stored.
    public PythonSyntax(ScopeTokens scopeNames,
                         TextStyle supportTypes,
                         TextStyle classNames,
                         TextStyle decorators,
                         StringTokens docstrings,
                         FunctionDetails functions,
                         TextStyle storageTypes,
                         TextStyle parameters,
                         TextStyle comments,
                         TextStyle localVariables,
                         TextStyle numbers,
                         Parameters selfKeywords,
                         SpecialNames supportNames,
                         Strings strings,
                         TextStyle defaultText,
                         TextStyle parameterText) {
        // Copies each kept argument into the field of the same name. Most parameters share the
        // TextStyle type and are matched by position, so the static block's argument order must
        // follow this parameter list exactly.
        this.supportTypes = supportTypes;
        this.classNames = classNames;
        this.decorators = decorators;
        this.docstrings = docstrings;
        this.functions = functions;
        this.storageTypes = storageTypes;
        this.parameters = parameters;
        this.comments = comments;
        this.numbers = numbers;
        this.selfKeywords = selfKeywords;
        this.supportNames = supportNames;
        this.strings = strings;
    }

    /**
     * The root scope for this language, returned as a fixed string.
     */
    @Override
    public final String getScopeName() {
        return "source.python";
    }

    /**
     * Registers every style with the writer in a fixed sequence. addScopes attaches one style to
     * several selectors, and addScope attaches it to one. Selectors containing a space, such as
     * the f-string ones, name a nested scope inside an outer one.
     */
    @Override
    public final void highlight(ScopeWriter writer) {
        // supportTypes covers both built-in types and built-in functions through this two-element
        // selector array.
        String[] keywords1 = new String[]{"support.type", "support.function.builtin"};
        writer.addScopes(supportTypes, keywords1);
        writer.addScope(classNames, "entity.name.type.class");
        writer.addScope(decorators, "entity.name.function.decorator");
        writer.addScope(docstrings.docstring, "string.quoted.docstring");
        writer.addScope(functions.functionCall, "meta.function-call");
        writer.addScope(functions.functionDefinition, "entity.name.function");
        writer.addScope(storageTypes, "storage.type");
        writer.addScope(parameters, "variable.parameter.function-call");
        writer.addScope(comments, "comment.line");
        writer.addScope(numbers, "constant.numeric");
        // The two halves of selfKeywords go to different scopes: self itself, and the call
        // arguments.
        writer.addScope(selfKeywords.selfParameter, "variable.language.special.self");
        writer.addScope(selfKeywords.parameter, "meta.function-call.arguments");
        writer.addScope(supportNames.definition, "support.function");
        writer.addScope(supportNames.usage, "support.variable");
        // binaryBytes styles both the byte-string body and its prefix, given as a nested
        // storage.type.string scope.
        writer.addScopes(strings.binaryBytes, "string.quoted.binary", "string.quoted.binary storage.type.string");
        writer.addScope(strings.escapeSequence.valid, "constant.character.escape");
        // Both f-string selectors are nested under meta.fstring, so they apply only inside
        // formatted strings.
        writer.addScope(strings.fString.expressionBraces, "meta.fstring constant.character.format.placeholder.other");
        writer.addScope(strings.fString.typeConversion, "meta.fstring storage.type.format");
        // textUnicode styles both ordinary strings and their prefix, mirroring the binary-bytes
        // pair above.
        writer.addScopes(strings.textUnicode, "string", "string storage.type.string");
    }

    /**
     * Assigned at the end of the static block. Being static final, it is fixed once class
     * initialisation finishes.
     */
    public static final PythonSyntax lightTheme;

    public static final PythonSyntax darkTheme;

    /**
     * Initialised by its own declaration, independent of the two theme instances.
     */
    public static final Palette palette = new Palette(14);

    static {
        // Builds the dark instance first. Most styles come from ThemePalette.dark, and
        // supportTypes, parameters, selfParameters, supportNames and binary bytes use TextStyle
        // values built inline.
        ThemePalette theme1 = ThemePalette.dark;
        ScopeColors scopes1 = theme1.scopes;
        // ScopeTokens takes the palette's six scope styles in this order. It is passed to the
        // constructor, which keeps none of it.
        ScopeTokens scopeColors1 = new ScopeTokens(
                scopes1.classes,
                scopes1.functions,
                scopes1.keywords,
                scopes1.strings,
                scopes1.comments,
                scopes1.variables
        );
        TextStyle supportTypes1 = new TextStyle(false, false, 4287137990L, 0L, 0L, null, 59);
        TextStyle classNames1 = theme1.types.classNames;
        TextStyle decorators1 = theme1.decorators;
        DefinitionColors definitions1 = theme1.definitions;
        StringColors strings1 = definitions1.strings;
        StringTokens docstrings1 = new StringTokens(
                strings1.text,
                strings1.docstring
        );
        Identifiers2 identifiers1 = theme1.identifiers;
        TextStyle functionCall1 = identifiers1.functionCall;
        TextStyle functionDefinition1 = identifiers1.functionDeclaration;
        // The call style fills both the function and method call slots, and the declaration style
        // fills both definition slots.
        FunctionDetails functions1 = new FunctionDetails(
                functionCall1,
                functionDefinition1,
                functionCall1,
                functionDefinition1
        );
        TextStyle storageTypes1 = theme1.storageTypes;
        TextStyle parameters1 = new TextStyle(false, false, 4289349926L, 0L, 0L, null, 59);
        TextStyle comments1 = definitions1.comments;
        TextStyle localVariables1 = identifiers1.localVariable;
        TextStyle numbers1 = theme1.numbers;
        TextStyle selfParameters1 = new TextStyle(false, false, 4287911309L, 0L, 0L, null, 59);
        TextStyle parameter1 = identifiers1.parameter;
        Parameters selfKeywords1 = new Parameters(
                selfParameters1,
                parameter1
        );
        // definition and usage get two separately built TextStyle objects with identical
        // arguments, so they are equal but not the same instance.
        TextStyle definitionColor1 = new TextStyle(false, false, 4289855666L, 0L, 0L, null, 59);
        TextStyle usage1 = new TextStyle(false, false, 4289855666L, 0L, 0L, null, 59);
        SpecialNames supportNames1 = new SpecialNames(
                definitionColor1,
                usage1
        );
        TextStyle binaryColor1 = new TextStyle(false, false, 4289053281L, 0L, 0L, null, 59);
        HighlightedStrings highlights1 = theme1.highlights;
        EscapeHighlight escape1 = highlights1.escapeSequence;
        // Copies the theme's invalid and valid escape styles into the EscapeTokens type that
        // Strings expects.
        EscapeTokens escapes1 = new EscapeTokens(
                escape1.invalid,
                escape1.valid
        );
        TextStyle valid1 = escape1.valid;
        // All three FString slots reuse the valid escape style, so f-string braces and conversions
        // look like valid escapes.
        FString fString1 = new FString(
                valid1,
                valid1,
                valid1
        );
        TextStyle textColor1 = highlights1.stringText;
        Strings strings2 = new Strings(
                binaryColor1,
                escapes1,
                fString1,
                textColor1
        );
        // These two values fill the last two constructor slots, which are defaultText and
        // parameterText.
        TextStyle symbol1 = identifiers1.defaultSymbol;
        TextStyle highlights2 = identifiers1.parameter;
        // The arguments follow the constructor's parameter order one for one.
        darkTheme = new PythonSyntax(scopeColors1,
                supportTypes1,
                classNames1,
                decorators1,
                docstrings1,
                functions1,
                storageTypes1,
                parameters1,
                comments1,
                localVariables1,
                numbers1,
                selfKeywords1,
                supportNames1,
                strings2,
                symbol1,
                highlights2);
        // Repeats the dark construction with ThemePalette.light. The inline supportTypes,
        // parameters and binary styles use different literal arguments from the dark ones, while
        // selfParameters and both supportNames styles reuse the same literals.
        ThemePalette theme2 = ThemePalette.light;
        ScopeColors scopes2 = theme2.scopes;
        ScopeTokens scopeColors2 = new ScopeTokens(
                scopes2.classes,
                scopes2.functions,
                scopes2.keywords,
                scopes2.strings,
                scopes2.comments,
                scopes2.variables
        );
        TextStyle supportTypes2 = new TextStyle(false, false, 4278190208L, 0L, 0L, null, 59);
        TextStyle classNames2 = theme2.types.classNames;
        TextStyle decorators2 = theme2.decorators;
        DefinitionColors definitions2 = theme2.definitions;
        StringColors strings3 = definitions2.strings;
        StringTokens docstrings2 = new StringTokens(
                strings3.text,
                strings3.docstring
        );
        Identifiers2 identifiers2 = theme2.identifiers;
        TextStyle functionCall2 = identifiers2.functionCall;
        TextStyle functionDefinition2 = identifiers2.functionDeclaration;
        FunctionDetails functions2 = new FunctionDetails(
                functionCall2,
                functionDefinition2,
                functionCall2,
                functionDefinition2
        );
        TextStyle storageTypes2 = theme2.storageTypes;
        TextStyle parameters2 = new TextStyle(false, false, 4284874905L, 0L, 0L, null, 59);
        TextStyle comments2 = definitions2.comments;
        TextStyle localVariables2 = identifiers2.localVariable;
        TextStyle numbers2 = theme2.numbers;
        TextStyle selfParameters2 = new TextStyle(false, false, 4287911309L, 0L, 0L, null, 59);
        TextStyle parameter2 = identifiers2.parameter;
        Parameters selfKeywords2 = new Parameters(
                selfParameters2,
                parameter2
        );
        TextStyle definitionColor2 = new TextStyle(false, false, 4289855666L, 0L, 0L, null, 59);
        TextStyle usage2 = new TextStyle(false, false, 4289855666L, 0L, 0L, null, 59);
        SpecialNames supportNames2 = new SpecialNames(
                definitionColor2,
                usage2
        );
        TextStyle binaryColor2 = new TextStyle(false, false, 4287267373L, 0L, 0L, null, 59);
        HighlightedStrings highlights3 = theme2.highlights;
        EscapeHighlight escape2 = highlights3.escapeSequence;
        EscapeTokens escapes2 = new EscapeTokens(
                escape2.invalid,
                escape2.valid
        );
        TextStyle valid2 = escape2.valid;
        // As in the dark theme, one valid escape style fills all three FString slots.
        FString fString2 = new FString(valid2, valid2, valid2);
        Strings strings4 = new Strings(
                binaryColor2,
                escapes2,
                fString2,
                highlights3.stringText
        );
        TextStyle symbol2 = identifiers2.defaultSymbol;
        TextStyle highlights4 = identifiers2.parameter;
        // Same positional argument order as darkTheme, so the two instances differ only in the
        // styles supplied.
        lightTheme = new PythonSyntax(scopeColors2,
                supportTypes2,
                classNames2,
                decorators2,
                docstrings2,
                functions2,
                storageTypes2,
                parameters2,
                comments2,
                localVariables2,
                numbers2,
                selfKeywords2,
                supportNames2,
                strings4,
                symbol2,
                highlights4);
    }
}
