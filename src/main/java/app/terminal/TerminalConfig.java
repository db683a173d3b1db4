/*
 * Immutable value describing how to start a terminal session: working directory, shell command
 * list, command string, environment map, write mode and whether file access is needed. equals,
 * hashCode and toString all cover the same six fields, so two configs built from equal parts
 * compare equal and hash alike.
 */
package app.terminal;

import Equalities.Equality;

import app.hashing.StringFormatter;
import app.strings.ListHasher;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public final class TerminalConfig {

    public final File directory;
    public final List shell;
    public final String command;
    public final HashMap environment;
    public final String writeMode;
    public final boolean needsFileAccess;

    public TerminalConfig(File file, List list, String str, HashMap hashMap, String str2, boolean z) {
        // Only shell and command are null-checked here; directory, environment and writeMode are
        // stored as given.
        Equality.checkParam("shell", list);
        Equality.checkParam("command", str);
        this.directory = file;
        this.shell = list;
        this.command = str;
        this.environment = hashMap;
        this.writeMode = str2;
        this.needsFileAccess = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalConfig)) {
            return false;
        }
        TerminalConfig terminalConfig = (TerminalConfig) obj;
        // Fields are compared in declaration order and the first mismatch returns false; directory
        // and environment use their own equals, the remaining fields go through Equality.areEqual.
        if (!this.directory.equals(terminalConfig.directory)) {
            return false;
        }
        if (!Equality.areEqual(this.shell, terminalConfig.shell)) {
            return false;
        }
        if (!Equality.areEqual(this.command, terminalConfig.command)) {
            return false;
        }
        if (!this.environment.equals(terminalConfig.environment)) {
            return false;
        }
        if (!Equality.areEqual(this.writeMode, terminalConfig.writeMode)) {
            return false;
        }
        return this.needsFileAccess == terminalConfig.needsFileAccess;
    }

    public final int hashCode() {
        // Folds directory, shell, command, environment, writeMode and needsFileAccess in that
        // order, with 31 as the multiplier between steps; a null writeMode contributes 0.
        return Boolean.hashCode(this.needsFileAccess) + ((this.environment.hashCode() + StringFormatter.combine(ListHasher.combineList(this.directory.hashCode() * 31, 31, this.shell), 31, this.command)) * 31 + (this.writeMode == null ? 0 : this.writeMode.hashCode())) * 31;
    }

    public final String toString() {
        // Builds text of the form TerminalConfig(dir=..., shell=[...], command=..., env={...},
        // write=..., needsFileAccess=true), with the helper appending the boolean and the closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("TerminalConfig(dir=");
        sb.append(this.directory);
        sb.append(", shell=");
        sb.append(this.shell);
        sb.append(", command=");
        sb.append(this.command);
        sb.append(", env=");
        sb.append(this.environment);
        sb.append(", write=");
        sb.append(this.writeMode);
        sb.append(", needsFileAccess=");
        return ListHasher.appendBooleanAndClose(sb, this.needsFileAccess, ')');
    }
}
