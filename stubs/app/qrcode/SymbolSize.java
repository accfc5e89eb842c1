// Stand-in for ZXing's MinimalEncoder.VersionSize (package-private there): the three ranges of QR
// versions that share character count field sizes.
package app.qrcode;

public enum SymbolSize {
    SMALL,
    MEDIUM,
    LARGE
}
