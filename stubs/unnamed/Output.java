// Stand-in for kotlinx-datetime's DateTimeFormatBuilder.WithTime: a format builder that also takes time fields.
package unnamed;

public interface Output extends TextWriter {
}
